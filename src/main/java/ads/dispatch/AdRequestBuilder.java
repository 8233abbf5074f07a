/*
 * Assembles an ad component from modules and providers kept in untyped Object fields, and starts
 * the signal and request futures. Each of the three constructors fills the fields differently, so
 * a field's runtime type depends on which constructor ran. build, collectSignals and createRequest
 * cast the fields to the types they need. The two setters overwrite fields after construction and
 * return the same builder so calls can be chained.
 */
package ads.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.holder.TaggedHolder;
import core.CoreModule;
import inject.Checks;
import support.SupportModule;
import tasks.TaskSteps;

import java.util.List;
import java.util.Objects;

public final class AdRequestBuilder implements ComponentBuilder {
    /**
     * Fields are declared as Object because one field can hold a plain value or a provider. For
     * example, pkgProvider holds a String from the nine-argument constructor and an
     * InstanceProvider from the four-argument one.
     */
    public Object adUnitProvider;
    public final Object module;
    public Object configProvider;
    public Object contextProvider;
    public Object nameProvider;
    public Object packageInfoProvider;
    public Object pkgProvider;
    public Object self;
    public Object signalsProvider;

    /**
     * Sets only the module and leaves every other field null. build casts six of these fields, so
     * they must be assigned before build is called.
     */
    public AdRequestBuilder(AdsComponent module) {
        this.module = module;
    }

    /**
     * Stores each argument in order into a field whose name does not match its type.
     * collectSignals and createRequest depend on this layout: they read configProvider as a
     * TaggedHolder and signalsProvider as a LazyValue.
     */
    public AdRequestBuilder(TaskGraph taskGraph, SignalOptions signalOptions, ApplicationInfo applicationInfo, String str, List list, PackageInfo packageInfo, LazyValue lazyValue, String str2, TaggedHolder taggedHolder) {
        this.module = taskGraph;
        this.self = signalOptions;
        this.contextProvider = applicationInfo;
        this.pkgProvider = str;
        this.nameProvider = list;
        this.packageInfoProvider = packageInfo;
        this.signalsProvider = lazyValue;
        this.adUnitProvider = str2;
        this.configProvider = taggedHolder;
    }

    @Override
    public ComponentBuilder setRequestContext(RequestContext requestContext) {
        // Reuses adUnitProvider to hold the request context. build casts this field to
        // RequestContext, so when build runs it must hold one or be null.
        this.adUnitProvider = requestContext;
        return this;
    }

    @Override
    public AdComponent build() {
        // Each required field is passed to Checks.requireSet with its expected type before any
        // module is created. If a field holds another type, the cast itself throws a
        // ClassCastException.
        Checks.requireSet((SignalModule) this.self, SignalModule.class);
        Checks.requireSet((ContextModule) this.contextProvider, ContextModule.class);
        Checks.requireSet((ListenerModule) this.pkgProvider, ListenerModule.class);
        Checks.requireSet((ResponseFactory) this.nameProvider, ResponseFactory.class);
        Checks.requireSet((ResponseMapper) this.packageInfoProvider, ResponseMapper.class);
        Checks.requireSet((AdRequestHandler) this.signalsProvider, AdRequestHandler.class);
        AdsComponent component = (AdsComponent) this.module;
        ResponseMapper responseMapper = (ResponseMapper) this.packageInfoProvider;
        AdRequestHandler adRequestHandler = (AdRequestHandler) this.signalsProvider;
        // These five modules are created fresh on every build call instead of being taken from
        // fields, so two components built from one builder get distinct instances.
        SupportModule signalsDecoder = new SupportModule(3);
        CoreModule resourceResolver = new CoreModule(4);
        NumberedModule responseWriter = new NumberedModule(3);
        TaggedModule appOpenLoader = new TaggedModule(3);
        SignalModule signalModule = (SignalModule) this.self;
        ContextModule context = (ContextModule) this.contextProvider;
        NumberedModule themeInflater = new NumberedModule(4);
        // The argument order must match the AdComponentImpl constructor, and the thirteenth slot
        // is passed as null.
        return new AdComponentImpl(component, responseMapper, adRequestHandler, signalsDecoder, resourceResolver, responseWriter, appOpenLoader, signalModule, context, themeInflater, (ListenerModule) this.pkgProvider, (ResponseFactory) this.nameProvider, null, (RequestContext) this.adUnitProvider, (com.google.android.gms.internal.ads.r4) this.configProvider);
    }

    @Override
    public ComponentBuilder setConfig(com.google.android.gms.internal.ads.r4 config) {
        // Stores the config in configProvider, the same field that collectSignals later casts to
        // TaggedHolder.
        this.configProvider = config;
        return this;
    }

    /**
     * Wires a graph of providers instead of storing values. The context, slot config and name are
     * null-checked and wrapped as instance providers, and the remaining fields are built on top of
     * them and the module's providers.
     */
    public AdRequestBuilder(AdsComponent module, Context context, String str, AdSlotConfig slotConfig) {
        this.self = this;
        this.module = module;
        Objects.requireNonNull(context, "instance cannot be null");
        InstanceProvider contextInstance = new InstanceProvider<>(context);
        this.contextProvider = contextInstance;
        Objects.requireNonNull(slotConfig, "instance cannot be null");
        InstanceProvider slotConfigInstance = new InstanceProvider<>(slotConfig);
        this.pkgProvider = slotConfigInstance;
        Objects.requireNonNull(str, "instance cannot be null");
        InstanceProvider nameInstance = new InstanceProvider<>(str);
        this.nameProvider = nameInstance;
        ValueProvider<DeviceInfo> deviceInfo = module.deviceInfoProvider;
        ValueProvider packageInfoSource = new IndexedProvider(deviceInfo, 27);
        Object obj = CachingProvider.UNSET;
        // each provider is wrapped in a caching provider unless it already is one
        if (!(packageInfoSource instanceof CachingProvider)) {
            packageInfoSource = new CachingProvider<>(packageInfoSource);
        }
        this.packageInfoProvider = packageInfoSource;
        ValueProvider<SdkEnvironment> sdkEnvironment = module.sdkEnvironmentProvider;
        EnvironmentProvider environmentProvider = new EnvironmentProvider(sdkEnvironment, 3);
        ValueProvider signalSource = environmentProvider;
        if (!((Object) environmentProvider instanceof CachingProvider)) {
            signalSource = new CachingProvider<>(environmentProvider);
        }
        this.signalsProvider = signalSource;
        final TaskExecutor scheduler2 = Executors.DEFAULT;
        final ValueProvider<com.google.android.gms.internal.ads.l2_2> executionSelector = module.executionSelector;
        // This must come after packageInfoSource and signalSource are built, because it takes them
        // as inputs together with the context instance and the module's executor and selector
        // providers.
        CompositeProvider adUnitSource = new CompositeProvider(contextInstance, module.executorProvider, executionSelector, packageInfoSource, signalSource, scheduler2, 8);
        ValueProvider adUnit = !((Object) adUnitSource instanceof CachingProvider) ? new CachingProvider<>(adUnitSource) : adUnitSource;
        this.adUnitProvider = adUnit;
        // Reads the fields assigned above, so every earlier assignment must happen first; moving
        // this line up would pass null providers.
        ValueProvider requestSource = new CompositeProvider((ValueProvider) this.contextProvider, (ValueProvider) this.pkgProvider, (ValueProvider) this.nameProvider, adUnit, (ValueProvider) this.packageInfoProvider, (ValueProvider) this.signalsProvider, 3);
        this.configProvider = !(requestSource instanceof CachingProvider) ? new CachingProvider<>(requestSource) : requestSource;
    }

    public Future2<Bundle> collectSignals() {
        // Hands a new empty Bundle to the holder's collectSignals, labels the step n5.SIGNALS and
        // runs it on the module cast to TaskGraph.
        return TaskSteps.start(((TaggedHolder) this.configProvider).collectSignals(new Bundle()), com.google.android.gms.internal.ads.n5.SIGNALS, (TaskGraph) this.module).buildFuture();
    }

    public Future2<com.google.android.gms.internal.ads.m1_2> createRequest() {
        // Signals are collected once, and the same future goes to both runStep and
        // RequestTransform, so both work from one signal result instead of collecting twice.
        final Future2<Bundle> collectSignals = collectSignals();
        return ((TaskGraph) this.module).runStep(com.google.android.gms.internal.ads.n5.REQUEST_PARCEL, collectSignals, (Future2) ((LazyValue) this.signalsProvider).get()).chainWithTransform(new RequestTransform(this, collectSignals)).buildFuture();
    }
}
