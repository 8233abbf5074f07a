// Stand-in for the ad SDK's sink of JS events.
package ads.dispatch;

import org.json.JSONObject;

public interface JsEventSink {
    void dispatchJsEvent(String name, JSONObject data);
}
