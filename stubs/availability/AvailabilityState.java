// Stand-in for the play services availability state: whether the availability notification was
// cancelled.
package availability;

import java.util.concurrent.atomic.AtomicBoolean;

public class AvailabilityState {
    public static final AtomicBoolean notificationCancelled = new AtomicBoolean();
}
