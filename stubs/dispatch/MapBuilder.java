// Stand-in for the ad SDK's immutable map builder.
package dispatch;

import com.google.android.gms.internal.ads.g7;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder<K, V> {
    private final Map<K, V> entries;

    public MapBuilder(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize);
    }

    public MapBuilder<K, V> put(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public g7<K, V> build() {
        return new g7<>(entries);
    }
}
