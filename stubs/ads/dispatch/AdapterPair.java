// Stand-in for the ad SDK's adapter pair as the interstitial shower reads it.
package ads.dispatch;

public class AdapterPair {
    public final Object adapter;

    public AdapterPair(Object adapter) {
        this.adapter = adapter;
    }
}
