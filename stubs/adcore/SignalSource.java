// Stand-in for the ad SDK's source of signals.
package adcore;

public interface SignalSource {
    AdSignals createSignals();
}
