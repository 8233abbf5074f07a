// Stand-in for the ad SDK's adapter creator, made from a client factory.
package adsdk;

public class AdapterCreator {
    public final AdClientFactory factory;

    public AdapterCreator(AdClientFactory factory) {
        this.factory = factory;
    }
}
