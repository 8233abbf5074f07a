// Stand-in for the ad SDK's record constants.
package ads.dispatch;

public class RecordConstants {
    public static final int VERSION = 1;
}
