// Stand-in for the ad SDK's component builder.
package dispatch;

import com.google.android.gms.internal.ads.r4;

public interface ComponentBuilder {
    ComponentBuilder withExtraModule(ExtraModule module);

    ComponentBuilder withAdConfig(r4 config);

    AdComponent build();
}
