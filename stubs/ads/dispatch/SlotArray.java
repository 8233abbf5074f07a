// Stand-in for the ad SDK's slot array.
package ads.dispatch;

public class SlotArray {
}
