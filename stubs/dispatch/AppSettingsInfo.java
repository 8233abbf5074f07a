// Stand-in for the ad SDK's app settings: the JSON and when it was last updated.
package dispatch;

public class AppSettingsInfo {
    public final String json;
    public long lastUpdateMs;

    public AppSettingsInfo(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
