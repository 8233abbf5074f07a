// Stand-in for the ad SDK's media timeline.
package dispatch;

public interface MediaTimeline {
    boolean isEmpty();

    Object getPeriodUid(int periodIndex);

    TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    int getPeriodIndex(Object uid);
}
