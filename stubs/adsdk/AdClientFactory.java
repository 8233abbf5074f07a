// Stand-in for the ad SDK's client factory.
package adsdk;

public class AdClientFactory {
}
