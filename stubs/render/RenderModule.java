// Stand-in for the ad SDK's render module of a kind.
package render;

public class RenderModule {
    public final int kind;

    public RenderModule(int kind) {
        this.kind = kind;
    }
}
