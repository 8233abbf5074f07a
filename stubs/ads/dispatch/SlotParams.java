// Stand-in for the ad SDK's slot request parameters.
package ads.dispatch;

public class SlotParams {
}
