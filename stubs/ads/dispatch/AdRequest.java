// Stand-in for the ad SDK's ad request.
package ads.dispatch;

public class AdRequest {
}
