// Stand-in for the ad SDK's track id generator.
package ads.dispatch;

public class TrackIds {
}
