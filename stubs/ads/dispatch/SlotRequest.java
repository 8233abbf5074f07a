// Stand-in for the ad SDK's slot request.
package ads.dispatch;

public class SlotRequest {
}
