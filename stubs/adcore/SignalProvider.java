// Stand-in for the ad SDK's signal provider.
package adcore;

import ads.dispatch.Future2;

public interface SignalProvider {
    Future2<?> load();
}
