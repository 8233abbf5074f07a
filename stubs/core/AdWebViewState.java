// Stand-in for the ad SDK's ad web view state.
package core;

public class AdWebViewState {
    public Object webView;
}
