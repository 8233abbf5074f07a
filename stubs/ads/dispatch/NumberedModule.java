// Stand-in for the ad SDK's numbered module.
package ads.dispatch;

public class NumberedModule {
    public final int kind;

    public NumberedModule(int kind) {
        this.kind = kind;
    }
}
