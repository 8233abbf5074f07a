// Stand-in for the ad SDK's failure notifier.
package adsdk;

public interface FailureNotifier {
    void notifyFailure(int code);
}
