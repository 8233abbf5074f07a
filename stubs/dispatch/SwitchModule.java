// Stand-in for the ad SDK's switching module of a kind.
package dispatch;

public class SwitchModule {
    public final int kind;

    public SwitchModule(int kind) {
        this.kind = kind;
    }
}
