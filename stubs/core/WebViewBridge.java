// Stand-in for the ad SDK's web view bridge.
package core;

public interface WebViewBridge extends JsWebEventSink {
}
