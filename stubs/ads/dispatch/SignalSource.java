// Stand-in for the ad SDK's source of ad signals.
package ads.dispatch;

public interface SignalSource {
    AdSignals getSignals();
}
