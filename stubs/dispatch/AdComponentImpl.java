// Stand-in for the ad SDK's ad component: the modules it was built from.
package dispatch;

import com.google.android.gms.internal.ads.r4;

import render.RenderModule;
import support.SupportModule;

public class AdComponentImpl implements AdComponent {
    public final AppComponent app;
    public final SupportModule support;
    public final RenderModule render;
    public final SwitchModule switchModule;
    public final ValueModule value;
    public final ListenerModule listeners;
    public final EventModule events;
    public final SwitchModule secondSwitch;
    public final RequestModule request;
    public final Object optional;
    public final ExtraModule extra;
    public final r4 config;

    public AdComponentImpl(AppComponent app, SupportModule support, RenderModule render, SwitchModule switchModule,
                           ValueModule value, ListenerModule listeners, EventModule events, SwitchModule secondSwitch,
                           RequestModule request, Object optional, ExtraModule extra, r4 config) {
        this.app = app;
        this.support = support;
        this.render = render;
        this.switchModule = switchModule;
        this.value = value;
        this.listeners = listeners;
        this.events = events;
        this.secondSwitch = secondSwitch;
        this.request = request;
        this.optional = optional;
        this.extra = extra;
        this.config = config;
    }
}
