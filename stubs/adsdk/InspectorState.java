// Stand-in for the ad SDK's ad inspector state.
package adsdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectorState {
    public interface Json {
        Object toJson() throws JSONException;
    }

    public String sdkVersion;
    public Json adapters;
    public long extrasExpiry;
    public String networkExtras = "{}";
    public final JSONArray slots = new JSONArray();
    public Json appInfo;
    public String policyViolations;
    public String openAction;
    public String gesture;

    public JSONArray adSlots() {
        return slots;
    }
}
