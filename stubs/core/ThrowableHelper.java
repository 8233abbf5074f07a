// Stand-in for the ad SDK's throwable helper.
package core;

public class ThrowableHelper {
    public static final ThrowableHelper instance = new ThrowableHelper();

    public void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
