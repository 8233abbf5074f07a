// Stand-in for the measurement SDK's delegate that the ad SDK registers.
package measurement;

public class AnalyticsDelegate {
}
