// Stand-in for the ad SDK's request component builder.
package ads.dispatch;

import com.google.android.gms.internal.ads.r4;

public interface ComponentBuilder {
    ComponentBuilder setRequestContext(RequestContext requestContext);

    ComponentBuilder setConfig(r4 config);

    AdComponent build();
}
