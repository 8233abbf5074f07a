/*
 * Tests AdRequestBuilder three ways under Robolectric. build refuses missing modules and keeps
 * what was set. The four-argument constructor wraps providers in caches so device info is read
 * once. createRequest waits for its signal providers before producing a request that carries both
 * the request value and the collected signal bundle.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import app.holder.TaggedHolder;

import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.x1_2;

import dispatch.ChainContext;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AdRequestBuilder's jobs: building the component, wiring the providers, making the request. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestBuilderTest {

    /**
     * The Robolectric application supplies a real, non-null Context for the constructor.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildRefusesAnUnsetModuleAndOtherwiseUsesWhatWasSet() {
        AdsComponent component = new AdsComponent();
        AdRequestBuilder builder = new AdRequestBuilder(component);
        // The missing module is reported by class name; with both unset, SignalModule is named,
        // and AdRequestHandler is named only once self and the other providers are set.
        assertEquals("ads.dispatch.SignalModule must be set", assertThrows(IllegalStateException.class, builder::build).getMessage());
        builder.self = new SignalModule();
        builder.contextProvider = new ContextModule();
        builder.pkgProvider = new ListenerModule();
        builder.nameProvider = new ResponseFactory(null);
        builder.packageInfoProvider = new ResponseMapper(null);
        assertEquals("ads.dispatch.AdRequestHandler must be set", assertThrows(IllegalStateException.class, builder::build).getMessage());
        AdRequestHandler handler = new AdRequestHandler(20);
        builder.signalsProvider = handler;
        RequestContext requestContext = new RequestContext();
        r4 config = new r4();
        AdComponentImpl built = (AdComponentImpl) builder.setRequestContext(requestContext).setConfig(config).build();
        assertSame(component, built.component);
        assertSame(requestContext, built.requestContext);
        assertSame(config, built.config);
        // parts is positional, with the handler at index 1 and self at index 6, so reordering
        // parts in build changes what these checks see.
        assertSame(handler, built.parts.get(1));
        assertSame(builder.self, built.parts.get(6));
    }

    @Test
    public void providerConstructorReadsEachProviderThroughItsCache() {
        AtomicInteger deviceReads = new AtomicInteger();
        DeviceInfo device = new DeviceInfo();
        // Key 27 of the device parts supplies the package info, which appears at index 4 of the
        // request list.
        device.parts.put(27, "package-info");
        SdkEnvironment environment = new SdkEnvironment();
        environment.signals = u8.a("signals");
        AdsComponent component = new AdsComponent();
        // The counter wraps the uncached device provider, so the assertion below shows that the
        // request list and the ad unit read share one cached read.
        component.deviceInfoProvider = () -> { deviceReads.incrementAndGet(); return device; };
        component.sdkEnvironmentProvider = () -> environment;
        component.executionSelector = com.google.android.gms.internal.ads.l2_2::new;
        component.executorProvider = () -> "executor";
        AdSlotConfig slot = new AdSlotConfig();
        AdRequestBuilder builder = new AdRequestBuilder(component, context, "unit", slot);
        assertTrue(builder.packageInfoProvider instanceof CachingProvider);
        assertTrue(builder.signalsProvider instanceof CachingProvider);
        List<?> request = (List<?>) ((ValueProvider<?>) builder.configProvider).get();
        assertEquals(Arrays.asList(context, slot, "unit"), request.subList(0, 3));
        assertEquals("package-info", request.get(4));
        assertSame(environment.signals, request.get(5));
        ((ValueProvider<?>) builder.adUnitProvider).get();
        assertEquals("the device info is read once", 1, deviceReads.get());
        // A null context is rejected at construction, with the message checked here.
        assertEquals("instance cannot be null", assertThrows(NullPointerException.class,
                () -> new AdRequestBuilder(component, null, "unit", slot)).getMessage());
    }

    @Test
    public void signalsAndRequestComeFromTheModule() throws Exception {
        ChainContext chain = new ChainContext();
        // The inline executor runs each task on the test thread, so results are ready as soon as
        // their inputs are; the one-second waits below only guard against a hang.
        chain.executor = Runnable::run;
        chain.taskListener = task -> { };
        // One provider in the set, so the request cannot finish until that provider's signal is
        // set.
        Set<adcore.SignalProvider> providers = new LinkedHashSet<>();
        x1_2<Object> signal = new x1_2<>();
        providers.add(() -> signal);
        LazyValue<Object> request = () -> u8.a("request");
        AdRequestBuilder builder = new AdRequestBuilder(new TaskGraph(chain), new SignalOptions(), null, "pkg",
                null, null, request, "unit", new TaggedHolder(Runnable::run, providers));
        Future2<m1_2> created = builder.createRequest();
        assertFalse("the request waits for its signals", created.isDone());
        // The signal writes one key into the Bundle it is given; that key is then read both from
        // collectSignals and from the parcel's signals.
        signal.set((tasks.SignalCombiner.Signal) input -> ((Bundle) input).putString("signal", "value"));
        assertEquals("value", builder.collectSignals().get(1, TimeUnit.SECONDS).getString("signal"));
        m1_2 parcel = created.get(1, TimeUnit.SECONDS);
        assertEquals("request", parcel.request);
        assertEquals("value", ((Bundle) parcel.signals).getString("signal"));
    }
}
