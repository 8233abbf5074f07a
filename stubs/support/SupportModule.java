// Stand-in for the ad SDK's support module of a kind.
package support;

public class SupportModule {
    public final int kind;

    public SupportModule(int kind) {
        this.kind = kind;
    }
}
