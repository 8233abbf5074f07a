// Stand-in for the ad SDK's tracker of the show callback: the failure it was given and whether it
// timed out.
package adsdk;

public class ShowCallbackTracker {
    public boolean timedOut;
    public ShowError failure;

    public void fail(ShowError error) {
        failure = error;
    }
}
