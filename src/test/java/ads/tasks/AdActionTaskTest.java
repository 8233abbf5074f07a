/*
 * Runs each kind of AdActionTask, where the constructor overload picks the job run() performs:
 * deferring work behind an access check, feeding a preloader queue, delivering a future's outcome,
 * writing or copying streams, passing web messages and events, loading ads, and starting ad
 * adapters from their settings. Outcomes are collected in the seen list, and failures the task
 * swallows are detected through the Robolectric log via logged. Tests that change the AppServices
 * singleton rely on resetServices to clear the checker, context and settings after each test.
 */
package ads.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.WebView;

import ads.dispatch.AdRequestHandler;
import ads.dispatch.ConfigKeys;
import ads.dispatch.ConfigValues;
import ads.dispatch.AdRequestParams;
import ads.dispatch.Disposable;
import ads.dispatch.ResultCallback;
import ads.dispatch.SlotParams;
import ads.dispatch.SlotRequest;

import app.holder.TaggedHolder;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.j4;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.n4;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import content.ContentCounts;

import core.ActiveViewUpdater;
import core.AdEvent;
import core.AdInitializer;
import core.AdResponseData;
import core.AdResponseEntry;
import core.AdSlotRegistry;
import core.AdWebViewState;
import core.AdapterPair;
import core.AdapterStatus;
import core.AdapterWrapper2;
import core.CldHandler;
import core.ConnectionHolder;
import core.ExoPlayerAdapterHost;
import core.GmsgHandler;
import core.InterstitialHolder;
import core.RewardedAdHost;
import core.WebViewBridge;

import overlay.AdOverlayLauncher;
import preload.AdPreloader;
import runtime.AppServices;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each kind of AdActionTask, run as its constructor sets it up. */
@RunWith(RobolectricTestRunner.class)
public class AdActionTaskTest {

    /**
     * Collects callbacks and values from one test in arrival order; JUnit gives each test a new
     * instance, so it starts empty.
     */
    private final List<Object> seen = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clears what tests put on the shared AppServices singleton, with fresh settings, so no test
     * sees another's checker, context or adapter statuses.
     */
    @After
    public void resetServices() {
        AppServices.INSTANCE.accessChecker = null;
        AppServices.INSTANCE.contextHolder.context = null;
        AppServices.INSTANCE.sharedState.settings = new com.google.android.gms.ads.internal.util.f_2();
    }

    private boolean logged(String message) {
        // Looks for an exact message among all log lines Robolectric has captured so far, for
        // failures the task logs instead of throwing.
        return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
    }

    /** A Disposable that records the outcome it is handed. */
    private Disposable recorder() {
        // Success is stored as "ok " plus the result and failure as the throwable itself, so
        // assertions can tell the two apart.
        return new Disposable() {
            @Override public void onSuccess(Object result) { seen.add("ok " + result); }
            @Override public void onFailure(Throwable error) { seen.add(error); }
        };
    }

    @Test
    public void accessCheckDefersTheWorkOrRequestsAccess() {
        AdRequestCheck check = new AdRequestCheck(context, "tag", "data");
        List<Runnable> queued = new ArrayList<>();
        // The adapter hands work to queued::add, so deferred work is captured rather than run.
        ads.dispatch.TaskExecutor executor = new ads.dispatch.ExecutorAdapter(queued::add);
        // A one-element array lets the anonymous checker see the flag change between runs.
        boolean[] allowed = {true};
        AppServices.INSTANCE.accessChecker = new AppServices.AccessChecker() {
            @Override public boolean isAllowed(Context c, String tag, Object data) { return allowed[0]; }
            @Override public void requestAccess(Context c, String tag, Object data) { seen.add("requested " + tag); }
        };
        // When access is allowed, run queues a DeferredTask holding the very same check instead of
        // doing the work inline.
        new AdActionTask(check, executor).run();
        assertSame(check, ((DeferredTask) queued.get(0)).check);
        allowed[0] = false;
        // When denied, nothing more is queued; the checker is asked for access with the check's
        // tag.
        new AdActionTask(check, executor).run();
        assertEquals(1, queued.size());
        assertEquals(List.of("requested tag"), seen);
    }

    @Test
    public void preloaderPutsTheFirstEntryAtTheFront() throws Exception {
        AdPreloader preloader = new AdPreloader();
        // Starts the queue with one pending future ahead of the runs.
        preloader.responseQueue.a.add(new x1_2<>());
        AdResponseEntry entry = new AdResponseEntry();
        new AdActionTask(preloader, new AdResponseEntry[]{entry}).run();
        // After the run the queue's first future yields the given entry.
        assertSame(entry, preloader.responseQueue.a.getFirst().get());
        new AdActionTask(preloader, new AdResponseEntry[]{null}).run();
        // After both runs, the second with a null entry, the queue holds two futures.
        assertEquals(2, preloader.responseQueue.a.size());
    }

    @Test
    public void finishedFutureHandsItsValueOrItsFailureUnwrapped() {
        x1_2<String> done = new x1_2<>();
        done.set("value");
        new AdActionTask(done, recorder()).run();
        x1_2<String> failed = new x1_2<>();
        IllegalStateException failure = new IllegalStateException("boom");
        failed.setException(failure);
        // A failed future delivers the original exception, not an ExecutionException wrapper.
        new AdActionTask(failed, recorder()).run();
        java.util.concurrent.CompletableFuture<String> plain = new java.util.concurrent.CompletableFuture<>();
        plain.completeExceptionally(failure);
        // A plain CompletableFuture failing the same way also delivers the original exception, so
        // the expected list holds it twice.
        new AdActionTask(plain, recorder()).run();
        assertEquals(Arrays.asList("ok value", failure, failure), seen);
        assertTrue(new AdActionTask(done, recorder()).toString().startsWith("AdActionTask{"));
    }

    @Test
    public void requestHandlerCallbackGetsTheResponseOrTheError() {
        ResultCallback callback = new ResultCallback() {
            @Override public void onSuccess(Object response) { seen.add(response); }
            @Override public void onFailure(Exception error) { seen.add(error); }
            @Override public void onSlotRequested(SlotRequest request) { }
            @Override public void onSlotRequestedWithParams(SlotRequest request, SlotParams params) { }
        };
        AdRequestHandler handler = new AdRequestHandler(new Handler(Looper.getMainLooper()), callback);
        AdResponseData response = new AdResponseData();
        Exception error = new Exception("failed");
        // Overloads with the handler choose by type: a response goes to onSuccess and an Exception
        // to onFailure, in the order run.
        new AdActionTask(handler, response).run();
        new AdActionTask(handler, error).run();
        assertEquals(Arrays.asList(response, error), seen);
    }

    @Test
    public void slotOwnerLosesItsListenerAndEverySlotIsDestroyed() {
        h1_2 owner = new h1_2();
        owner.i = new core.AdSlotListener() {};
        AdSlotRegistry registry = new AdSlotRegistry();
        registry.slots.put(3, () -> seen.add("slot 3"));
        registry.slots.put(7, () -> seen.add("slot 7"));
        // Clears the owner's listener field i and destroys every registered slot; the expected
        // order follows the keys 3 then 7.
        new AdActionTask(registry, owner).run();
        assertNull(owner.i);
        assertEquals(List.of("slot 3", "slot 7"), seen);
    }

    @Test
    public void surfaceChangeRefreshesThePlayerController() {
        c2_2 surface = new c2_2();
        surface.r = () -> seen.add("refresh");
        // Even a null surface triggers the controller refresh held in r.
        new AdActionTask(new TaggedHolder(new Handler(Looper.getMainLooper()), surface), (android.view.Surface) null).run();
        assertEquals(List.of("refresh"), seen);
    }

    /**
     * Builds a fetch task whose walker writes weight into the snapshot's k field and reports the
     * given primary and secondary counts, so each test controls what the fetch finds.
     */
    private p_2 fetchTask(int primary, int secondary, int weight) {
        p_2 task = new p_2();
        task.walker = (view, snapshot) -> {
            snapshot.k = weight;
            ContentCounts counts = new ContentCounts();
            counts.primaryCount = primary;
            counts.secondaryCount = secondary;
            return counts;
        };
        return task;
    }

    @Test
    public void contentFetchQueuesNewSnapshotsOnly() {
        // Gives the fetch a context through the shared holder; resetServices clears it again.
        AppServices.INSTANCE.contextHolder.context = context;
        View view = new View(context);
        p_2 task = fetchTask(2, 0, 5);
        new AdActionTask(task, view).run();
        new AdActionTask(task, view).run();
        // Both runs see the same view with the same counts, so the second snapshot is a duplicate
        // and, having only primary content, is dropped.
        assertEquals("a duplicate with only primary content is skipped", 1, task.i.c.size());
        // The queued snapshot is marked finished by the run that added it.
        assertTrue(task.i.c.get(0).finished);

        p_2 empty = fetchTask(0, 0, 5);
        new AdActionTask(empty, view).run();
        p_2 weightless = fetchTask(1, 0, 0);
        new AdActionTask(weightless, view).run();
        // No content at all, or content with weight 0, queues no snapshot.
        assertTrue(empty.i.c.isEmpty() && weightless.i.c.isEmpty());

        p_2 tagged = fetchTask(2, 3, 5);
        tagged.r = "same";
        // The config value names the view tag to read, and the task's own tag r is compared with
        // the view's value under that id.
        ConfigValues.instance.store.values.put(ConfigKeys.CONTENT_TAG_KEY, "toolbar");
        try {
            view.setTag(com.jalmelia.getcpnstarbuks.R.id.toolbar, "same");
            new AdActionTask(tagged, view).run();
            // The view's tag equals the task's r, "same", so the view is skipped although it has
            // content.
            assertTrue("a view carrying the task's own tag is skipped", tagged.i.c.isEmpty());
            view.setTag(com.jalmelia.getcpnstarbuks.R.id.toolbar, "other");
            new AdActionTask(tagged, view).run();
            // With a differing tag and secondary content, both runs queue a snapshot, the
            // duplicate included.
            new AdActionTask(tagged, view).run();
        } finally {
            // The config store is shared, so the key is removed even when an assertion fails.
            ConfigValues.instance.store.values.clear();
        }
        assertEquals("secondary content queues every time", 2, tagged.i.c.size());
    }

    @Test
    public void contentFetchFailureIsLogged() {
        p_2 task = new p_2();
        // The task has no walker set; the fetch fails inside run, and the failure is logged rather
        // than thrown.
        new AdActionTask(task, new View(context)).run();
        assertTrue(logged("Exception in fetchContentOnUIThread"));
    }

    @Test
    public void overlayIsShownWithItsParcel() {
        zzbxt host = new zzbxt();
        host.a = context;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        // The host's context is used to show the overlay, and the launcher records the parcel it
        // was given.
        new AdActionTask(host, parcel).run();
        assertSame(parcel, AdOverlayLauncher.lastShown);
    }

    @Test
    public void responseIsWrittenWithItsLengthAndTheStreamClosed() throws IOException {
        boolean[] closed = {false};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream() {
            @Override public void close() { closed[0] = true; }
        };
        byte[] response = new byte[300];
        Arrays.fill(response, (byte) 7);
        new AdActionTask(bytes, response).run();
        DataInputStream written = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // The response is preceded by its length as a 4-byte int, so 300 bytes come out as 304.
        assertEquals(304, bytes.size());
        // DataInputStream reads the big-endian length prefix back as 300.
        assertEquals(300, written.readInt());
        // close is overridden to record the call, proving run closes the stream after writing.
        assertTrue(closed[0]);
    }

    @Test
    public void responseWriteFailureIsLoggedAndTheStreamClosed() {
        boolean[] closed = {false};
        OutputStream failing = new OutputStream() {
            @Override public void write(int b) throws IOException { throw new IOException("full"); }
            @Override public void close() { closed[0] = true; }
        };
        // Every write throws; run logs the failure instead of propagating it and still closes the
        // stream.
        new AdActionTask(failing, new byte[4]).run();
        assertTrue(logged("Error transporting the ad response"));
        assertTrue(closed[0]);
    }

    @Test
    public void playerExceptionGoesToItsListener() {
        ExoPlayerAdapterHost host = new ExoPlayerAdapterHost();
        host.eventListener = new a2_2() {
            @Override public void c(String event, String... params) { seen.add(event + Arrays.toString(params)); }
            @Override public void h(String what, String extra) { }
        };
        new AdActionTask(host, "codec").run();
        // The listener gets the event "exception" with the params what, "ExoPlayerAdapter
        // exception", extra and the given text, as alternating names and values.
        assertEquals(List.of("exception[what, ExoPlayerAdapter exception, extra, codec]"), seen);
    }

    @Test
    public void webEventsGmsgAndMessagesReachTheirTargets() {
        Map<String, String> params = Collections.singletonMap("k", "v");
        WebViewBridge bridge = (name, p) -> seen.add(name + p);
        // The bridge is called with the event name "onGcacheInfoEvent" and the params map as
        // given.
        new AdActionTask(bridge, params).run();

        AdWebViewState state = new AdWebViewState();
        j2_2 webView = new j2_2();
        state.webView = webView;
        // The web view has no client in r yet, so the message is dropped and only logged.
        new AdActionTask(new GmsgHandler(state), "gmsg://x").run();
        assertTrue(logged("Unable to pass GMSG, no AdWebViewClient for AdWebView!"));
        webView.r = new h2_2() {
            @Override public void b(Uri gmsg) { seen.add(gmsg); }
        };
        // With r set, the same string arrives parsed as a Uri.
        new AdActionTask(new GmsgHandler(state), "gmsg://x").run();

        JSONObject update = new JSONObject();
        // The updater passes the update under the name AFMA_updateActiveView, which is all this
        // lambda records.
        new AdActionTask(new ActiveViewUpdater((name, message) -> seen.add(name)), update).run();
        AdEvent event = new AdEvent();
        new AdActionTask((core.AdEventDispatcher) seen::add, event).run();
        assertEquals(Arrays.asList("onGcacheInfoEvent{k=v}", Uri.parse("gmsg://x"), "AFMA_updateActiveView", event), seen);
    }

    @Test
    public void emitterHandsTheListenerOnAndReportsWhatItThrows() {
        new AdActionTask((ads.dispatch.EventEmitter) seen::add, "listener").run();
        // The emitter's exception is caught and logged; nothing reaches seen and the test keeps
        // running.
        new AdActionTask((ads.dispatch.EventEmitter) listener -> { throw new IllegalStateException(); }, "listener").run();
        assertEquals(List.of("listener"), seen);
        assertTrue(logged("Event emitter exception."));
    }

    @Test
    public void rewardedAdaptersAreInitializedWithTheirAdUnits() {
        com.google.android.gms.ads.internal.util.f_2 settings = AppServices.INSTANCE.sharedState.settings;
        AdapterStatus status = new AdapterStatus("network", true, 0, "");
        z0_2 config = new z0_2();
        // The adapter's class name and ad unit g come from the network's status in shared
        // settings; resetServices replaces those settings afterwards.
        config.a.add("com.example.Adapter");
        config.g = "unit-1";
        status.adapters.add(config);
        settings.info.c.put("network", status);
        m2_2 manager = new m2_2();
        manager.f = context;
        manager.h.b.set(new Object());
        // Factory for adapters whose initialize records the adapter name with the ad-unit list it
        // is handed.
        manager.i = (name, params) -> new AdapterPair(new AdapterWrapper2(new AdapterWrapper2.Adapter() {
            @Override public boolean isInitializable() { return true; }
            @Override public void initialize(com.google.android.gms.dynamic.IObjectWrapper c, com.google.android.gms.internal.ads.x3_2 callback, List<String> units) {
                seen.add(name + units);
            }
        }), null);
        new AdActionTask(manager, () -> seen.add("ran")).run();
        // The runnable passed to the task runs before the adapter is initialized with its single
        // ad unit.
        assertEquals(List.of("ran", "com.example.Adapter[unit-1]"), seen);
    }

    @Test
    public void initializerStatusGoesToTheCallback() {
        AdInitializer initializer = new AdInitializer();
        initializer.updateStatus("network", true, "ready", 5);
        // The initializer's status list, filled by updateStatus, is passed to the remote callback.
        new AdActionTask(initializer, (core.RemoteCallback) statuses -> seen.addAll(statuses)).run();
        assertEquals("network", ((AdapterStatus) seen.get(0)).name);
    }

    @Test
    public void cldResponseStartsEachAdapterWithItsPayloads() throws Exception {
        AdInitializer initializer = new AdInitializer();
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        initializer.timeoutExecutor = scheduler;
        // Records each adapter name as it starts, while initExecutor below captures the start
        // tasks without running them.
        initializer.startTracker = seen::add;
        initializer.eventSink = new Handler(Looper.getMainLooper());
        initializer.callbackExecutor = Runnable::run;
        List<Runnable> started = new ArrayList<>();
        initializer.initExecutor = started::add;
        initializer.adapterFactory = (name, settings) -> new AdapterWrapper2(null);
        // Under initializer_settings.config, each key names an adapter; its data array gives
        // payloads, the second one without a format.
        String response = "{\"initializer_settings\":{\"config\":{"
                + "\"first\":{\"data\":[{\"format\":\"banner\",\"data\":{\"id\":\"1\"}},{\"data\":{}}]},"
                + "\"second\":{}}}}";
        new AdActionTask(new CldHandler(initializer), response).run();
        assertEquals(List.of("first", "second"), seen);
        core.AdapterInitTask first = (core.AdapterInitTask) started.get(0);
        assertEquals("first", first.adapterName);
        assertEquals(2, first.payloads.size());
        assertEquals("banner", first.payloads.get(0).format);
        assertEquals("1", first.payloads.get(0).data.getString("id"));
        // A payload with no format gets an empty format string.
        assertEquals("", first.payloads.get(1).format);
        assertTrue(((core.AdapterInitTask) started.get(1)).payloads.isEmpty());
        assertFalse(initializer.adapterStatuses.get("second").ready);
        // The start tasks are still only queued, so no adapter is ready and initialization has not
        // finished.
        assertFalse(initializer.initialized);

        initializer.adapterFactory = (name, settings) -> { throw new ads.dispatch.AdapterException(null); };
        // Adapter creation throws here, so the adapter's status records the failure text.
        new AdActionTask(new CldHandler(initializer), "{\"initializer_settings\":{\"config\":{\"broken\":{}}}}").run();
        // Stopped before the assertions so no scheduled timeout can alter the state checked next.
        scheduler.shutdownNow();
        assertTrue("a failed start finishes initialization at once", initializer.initialized);
        assertEquals("Failed to create Adapter.", initializer.adapterStatuses.get("broken").description);

        // A response without initializer_settings is logged as malformed rather than thrown.
        new AdActionTask(new CldHandler(initializer), "{\"other\":{}}").run();
        assertTrue(logged("Malformed CLD response"));
    }

    @Test
    public void loadRequestsGoToTheInterstitialAndRewardedLoaders() {
        AdRequestParams params = new AdRequestParams();
        j4 request = new j4();
        request.d.i = new InterstitialHolder() {
            @Override public void load(AdRequestParams p) { seen.add("interstitial"); }
            @Override public void reportFailure(Object error) { }
        };
        h1_2 owner = new h1_2();
        owner.i = request;
        // The owner's i holds the request, whose interstitial holder receives the load.
        new AdActionTask(owner, params).run();
        RewardedAdHost first = new RewardedAdHost();
        n4 loader = new n4();
        loader.d = p -> seen.add("rewarded");
        first.i = loader;
        new AdActionTask(first, params).run();
        RewardedAdHost second = new RewardedAdHost();
        a5 other = new a5();
        other.d = p -> seen.add("rewarded second");
        second.i = other;
        // The extra marker argument only selects the overload that loads through the second host's
        // a5 loader.
        new AdActionTask(second, params, new util.OverloadMarker()).run();
        assertEquals(List.of("interstitial", "rewarded", "rewarded second"), seen);
    }

    @Test
    public void streamIsCopiedIntoTheFileDescriptor() throws IOException {
        File file = Files.createTempFile("pipe", ".bin").toFile();
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 3);
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY);
        // Copies the whole stream into the file behind the write-only descriptor, 3000 bytes here.
        new AdActionTask(new ByteArrayInputStream(data), descriptor).run();
        try (FileInputStream in = new FileInputStream(file)) {
            assertArrayEquals(data, in.readAllBytes());
        }
    }

    @Test
    public void messageUrlAndSourceReachTheirTargets() {
        new AdActionTask(new ConnectionHolder(seen::add), "hello").run();
        WebView webView = new WebView(context);
        new AdActionTask(webView, "https://example.com/").run();
        // The k8 wraps a value that run hands to the d7 callback, the second entry in seen.
        new AdActionTask(new k8("value"), (com.google.android.gms.internal.ads.d7) seen::add).run();
        assertEquals(List.of("hello", "value"), seen);
        // Robolectric's shadow records the URL the task asked the web view to load.
        assertEquals("https://example.com/", org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
