// Stand-in for the ad SDK's configuration store: a flag reads its set value, else its default.
package ads.dispatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigValues {
    public static final ConfigValues instance = new ConfigValues();

    public final Store store = new Store();

    public static class Store {
        public final Map<ConfigFlag<?>, Object> values = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(ConfigFlag<T> flag) {
            return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
        }
    }
}
