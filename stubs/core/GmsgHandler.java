// Stand-in for the ad SDK's GMSG handler.
package core;

public class GmsgHandler {
    public final AdWebViewState state;

    public GmsgHandler(AdWebViewState state) {
        this.state = state;
    }
}
