// Stand-in for the ad SDK's signal generator: its request cache and the events it records.
package signals;

import java.util.ArrayList;
import java.util.List;

public class SignalGenerator {
    public final RequestCache requestCache = new RequestCache(10);
    public final List<String> events = new ArrayList<>();

    /** Records an event with one key and value, as "event:key=value". */
    public static void recordEvent(SignalGenerator generator, String event, String key, String value) {
        synchronized (generator.events) {
            generator.events.add(event + ":" + key + "=" + value);
        }
    }
}
