// Stand-in for the ad SDK's empty timeline: no windows and no periods.
package ads.dispatch;

final class EmptyTimeline extends Timeline {
    @Override
    public Period getPeriod(int i, Period period, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public Window fillWindow(int i, Window window, boolean z, long j) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return -1;
    }
}
