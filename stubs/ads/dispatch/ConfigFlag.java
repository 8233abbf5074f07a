// Stand-in for the ad SDK's configuration flag: its key and default.
package ads.dispatch;

public class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
