// Stand-in for the ad SDK's ad slot config.
package ads.dispatch;

public class AdSlotConfig {
}
