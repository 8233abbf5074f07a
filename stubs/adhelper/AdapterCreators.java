// Stand-in for the ad SDK's adapter creator factory.
package adhelper;

import adsdk.AdClientFactory;
import adsdk.AdapterCreator;

public class AdapterCreators {
    public static AdapterCreator create(AdClientFactory factory) {
        return new AdapterCreator(factory);
    }
}
