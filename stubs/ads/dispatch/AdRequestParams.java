// Stand-in for the ad SDK's ad request parameters.
package ads.dispatch;

public class AdRequestParams {
}
