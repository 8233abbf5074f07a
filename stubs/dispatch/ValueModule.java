// Stand-in for the ad SDK's value module of a kind.
package dispatch;

public class ValueModule {
    public final int kind;

    public ValueModule(int kind) {
        this.kind = kind;
    }
}
