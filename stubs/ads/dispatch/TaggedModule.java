// Stand-in for the ad SDK's tagged module.
package ads.dispatch;

public class TaggedModule {
    public final int kind;

    public TaggedModule(int kind) {
        this.kind = kind;
    }
}
