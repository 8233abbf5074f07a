// Stand-in for the ad SDK's client registry: the shared instance and its client factory.
package adsdk;

public class AdClients {
    public static final AdClients instance = new AdClients();

    public final AdClientFactory factory = new AdClientFactory();
}
