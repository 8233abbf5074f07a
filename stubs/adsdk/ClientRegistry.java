// Stand-in for the ad SDK's client registry and its environment.
package adsdk;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final Environment environment = new Environment();
}
