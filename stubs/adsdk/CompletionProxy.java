// Stand-in for the ad SDK's completion proxy and its callback.
package adsdk;

public class CompletionProxy {
    public RemoteCallback callback;
}
