// Stand-in for the ad SDK's cache of request JSON by request id, with the time each was stored;
// prune drops the oldest beyond its size.
package signals;

import android.util.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestCache {
    public final int maxEntries;
    public final Map<String, Pair<Long, String>> entries = new LinkedHashMap<>();

    public RequestCache(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    public synchronized void prune() {
        Iterator<String> keys = entries.keySet().iterator();
        while (entries.size() > maxEntries && keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }
}
