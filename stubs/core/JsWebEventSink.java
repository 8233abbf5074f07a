// Stand-in for the ad SDK's sink of web view events.
package core;

import java.util.Map;

public interface JsWebEventSink {
    void dispatchEvent(String name, Map params);
}
