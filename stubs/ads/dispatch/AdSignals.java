// Stand-in for the ad SDK's ad signals.
package ads.dispatch;

public class AdSignals {
}
