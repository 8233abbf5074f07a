// Stand-in for the ad SDK's offline ping record.
package ads.dispatch;

public class PingRecord {
}
