// Stand-in for the ad SDK's measurement constants.
package ads.dispatch;

public class MeasurementConstants {
    public static final int code = 0;
}
