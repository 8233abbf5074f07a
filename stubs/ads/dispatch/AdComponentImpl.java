// Stand-in for the ad SDK's request component: the parts it was built from.
package ads.dispatch;

import com.google.android.gms.internal.ads.r4;

import java.util.Arrays;
import java.util.List;

public class AdComponentImpl implements AdComponent {
    public final AdsComponent component;
    public final RequestContext requestContext;
    public final r4 config;
    public final List<Object> parts;

    public AdComponentImpl(AdsComponent component, ResponseMapper responseMapper, AdRequestHandler handler,
                           Object decoder, Object resolver, NumberedModule writer, TaggedModule loader,
                           SignalModule signals, ContextModule context, NumberedModule inflater,
                           ListenerModule listeners, ResponseFactory responses, Object optional,
                           RequestContext requestContext, r4 config) {
        this.component = component;
        this.requestContext = requestContext;
        this.config = config;
        this.parts = Arrays.asList(responseMapper, handler, decoder, resolver, writer, loader, signals, context,
                inflater, listeners, responses, optional);
    }
}
