// Stand-in for the ad SDK's ad asset.
package ads.dispatch;

public class AdAsset {
}
