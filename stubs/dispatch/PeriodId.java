// Stand-in for the ad SDK's media period id.
package dispatch;

public class PeriodId {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public PeriodId(Object uid, int groupIndex, int indexInGroup, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.nextGroupIndex = nextGroupIndex;
    }
}
