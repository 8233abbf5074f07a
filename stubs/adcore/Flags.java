// Stand-in for the ad SDK's flags: whether signal loads are timed.
package adcore;

import java.util.concurrent.atomic.AtomicReference;

public class Flags {
    public static final AtomicReference<Object> timingEnabled = new AtomicReference<>(false);
}
