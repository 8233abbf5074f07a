// Stand-in for the ad SDK's core module, made with its kind.
package core;

public class CoreModule {
    public final int kind;

    public CoreModule(int kind) {
        this.kind = kind;
    }
}
