// Stand-in for the ad SDK's bridge to the measurement SDK.
package adcore;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SdkBridge {
    void initialize(IObjectWrapper context, String appId, String packageName);
}
