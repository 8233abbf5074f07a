// Stand-in for the ad SDK's interstitial holder: it loads with request params and reports failures.
package core;

import ads.dispatch.AdRequestParams;

public interface InterstitialHolder {
    void load(AdRequestParams params);

    void reportFailure(Object error);
}
