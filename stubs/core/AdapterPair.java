// Stand-in for the ad SDK's adapter wrapper and its callback.
package core;

public class AdapterPair {
    public final Object wrapper;
    public final Object callback;

    public AdapterPair(Object wrapper, Object callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }
}
