/*
 * Abstract sequence of windows and periods: subclasses supply counts, lookups and window filling,
 * while the final helpers derive emptiness, default window fetching and stepping to the next
 * period.
 */
package ads.dispatch;

public abstract class Timeline {
    public static final Timeline EMPTY = new EmptyTimeline();

    public abstract Period getPeriod(int i, Period period, boolean z);

    public abstract int getPeriodCount();

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        // Emptiness is decided by the window count alone, without checking the period count.
        return getWindowCount() == 0;
    }

    public abstract Window fillWindow(int i, Window window, boolean z, long j);

    public final Window getWindow(int i, Window window) {
        // Fills the window with the flag off and a position of 0.
        return fillWindow(i, window, false, 0L);
    }

    public final int getNextPeriodIndex(int i, Period period, Window window, int i2) {
        // Period i and window 0 are loaded first on every call, even when i is not 0.
        getPeriod(i, period, false);
        getWindow(0, window);
        // Only index 0 consults the mode, and any other index returns i + 1 without checking
        // getPeriodCount. Examples: with three windows and i2 = 2, window 1 is filled and 0 is
        // returned; with one window and i2 = 0, the result is -1; i2 = 3 throws.
        if (i == 0) {
            // i2 picks the next window: 0 stops after the last one, 1 stays on the first, 2 wraps around
            int i3 = 1;
            if (i2 != 0) {
                if (i2 == 1) {
                    i3 = 0;
                } else if (i2 != 2) {
                    throw new IllegalStateException();
                } else {
                    if (getWindowCount() - 1 == 0) {
                        i3 = 0;
                    }
                }
            } else if (getWindowCount() - 1 == 0) {
                i3 = -1;
            }
            if (i3 == -1) {
                return -1;
            }
            getWindow(i3, window);
            return 0;
        }
        return i + 1;
    }

    public abstract int getIndexOfPeriod(Object obj);
}
