// Stand-in for the ad SDK's app component and the providers it offers.
package ads.dispatch;

import com.google.android.gms.internal.ads.l2_2;

public class AdsComponent {
    public ValueProvider<DeviceInfo> deviceInfoProvider;
    public ValueProvider<SdkEnvironment> sdkEnvironmentProvider;
    public ValueProvider<l2_2> executionSelector;
    public ValueProvider<?> executorProvider;
}
