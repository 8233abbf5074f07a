// Stand-in for the ad SDK's bridge to the measurement SDK.
package ads.dispatch;

import android.os.Bundle;

public interface SdkBridge {
    void sendEvent(String origin, String name, Bundle params);
}
