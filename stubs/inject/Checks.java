// Stand-in for the ad SDK's dependency check: a module must be set before a component is built.
package inject;

public class Checks {
    public static <T> T requireSet(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return module;
    }
}
