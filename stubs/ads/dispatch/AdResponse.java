// Stand-in for the ad SDK's ad response.
package ads.dispatch;

public class AdResponse {
}
