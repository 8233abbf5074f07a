/*
 * Checks, under Robolectric, that wrapping a target in a DispatchRunnable and calling run()
 * performs the one step that kind of target exposes. Most tests build a target, wrap it, run it on
 * the test thread and then inspect what it left behind: entries in the shared seen list, log
 * lines, system services or the target's own fields. Some tests change static state, such as the
 * availability flag, config values, the Environment ready flag and app-wide service slots. Only
 * some of that state is restored in finally blocks. One test runs the wrapper on its own thread
 * and stops it by interrupting it.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.dispatch.ConfigKeys;
import ads.dispatch.ConfigValues;
import ads.tasks.SubmittableTask;
import ads.tasks.TaskRunner;

import adcore.ExecutorHolder;
import adsdk.AdInspector;
import adsdk.AdSlotRegistry;
import adsdk.ClientRegistry;
import adsdk.CompletionProxy;
import adsdk.Environment;
import adsdk.ErrorFactory;
import adsdk.InitTask;
import adsdk.InspectorState;
import adsdk.LoadListenerProxy;
import adsdk.ReportTarget;
import adsdk.ShowCallbackTracker;

import app.holder.TaggedHolder;
import availability.AvailabilityState;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.j4;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.m4;
import com.google.android.gms.internal.ads.n2_2;

import connection.ClientConnection;
import core.AdInitializer;
import core.InterstitialHolder;
import execution.ExecuteTask;
import services.AppServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each kind of DispatchRunnable calls the step its target names. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    /**
     * Records, in call order, what each target's step reported. JUnit builds a new test object for
     * every test method, so entries never carry over from one test to the next.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * The Robolectric application, used for system services, views and shared preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * True when any captured log line has exactly this message, whatever its tag or level, so a
     * matching line from earlier in the same test also counts.
     */
    private boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
    }

    /**
     * Each run() is synchronous, so seen must list the steps in the same order as the wrappers
     * below. The AdRequestHandler built with 20 has no access to seen, so no entry appears for it
     * between "internal" and "failure 3".
     */
    @Test
    public void eachKindCallsItsTargetsStep() {
        new DispatchRunnable(new OverlayPresenter() {
            @Override public void handleClose() { seen.add("close"); }
        }).run();
        ads.dispatch.AdHolder holder = new ads.dispatch.AdHolder();
        // The TaskRunner below is expected to hand its two strings to h, which records them joined
        // as "task ab".
        holder.listener = new a2_2() {
            @Override public void c(String event, String... params) { }
            @Override public void h(String what, String extra) { seen.add("task " + what + extra); }
        };
        new DispatchRunnable(new TaskRunner(holder, "a", "b")).run();
        new DispatchRunnable(new com.google.android.gms.ads.internal.util.f_2() {
            @Override public void r() { seen.add("settings"); }
        }).run();
        new DispatchRunnable((com.google.android.gms.internal.ads.d_2) () -> seen.add("internal")).run();
        // Only needs to finish without throwing; it adds nothing to seen.
        new DispatchRunnable(new ads.dispatch.AdRequestHandler(20)).run();
        // The wrapper is expected to call the notifier with code 3, which is recorded as "failure
        // 3".
        new DispatchRunnable((adsdk.FailureNotifier) code -> seen.add("failure " + code)).run();
        new DispatchRunnable((adsdk.EngineEvent) () -> seen.add("engine")).run();
        new DispatchRunnable((adsdk.ViewUpdater) () -> seen.add("view")).run();
        new DispatchRunnable((adsdk.TimeoutAction) () -> seen.add("timeout")).run();
        new DispatchRunnable((adsdk.RefreshTask) () -> seen.add("refresh")).run();
        new DispatchRunnable(new SubmittableTask() {
            @Override public void execute() { seen.add("sync"); }
        }).run();
        new DispatchRunnable(new a2_2() {
            // c is expected to get the event name with no extra params, so the entry is the name
            // followed by 0, giving "surfaceDestroyed0".
            @Override public void c(String event, String... params) { seen.add(event + params.length); }
            @Override public void h(String what, String extra) { }
        }).run();
        // Eleven entries for twelve wrappers; the AdRequestHandler run is the one that adds
        // nothing.
        assertEquals(List.of("close", "task ab", "settings", "internal", "failure 3", "engine", "view", "timeout", "refresh",
                "sync", "surfaceDestroyed0"), seen);
    }

    @Test
    public void notificationIsCancelledOnceAndTheRunnableTakenOnce() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification under the id the task is expected to cancel, so that the first run
        // has something to remove.
        manager.notify(10436, new android.app.Notification());
        // The flag is static and may be left set by another test. The cancel is expected only
        // while it is false.
        AvailabilityState.notificationCancelled.set(false);
        com.google.android.gms.common.api.internal.f_2 task =
                new com.google.android.gms.common.api.internal.f_2(context, GoogleApiAvailabilityLight.getInstance());
        new DispatchRunnable(task).run();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // The first run left the flag set, so reposting the same id and running the same task
        // again must leave that notification in place.
        manager.notify(10436, new android.app.Notification());
        new DispatchRunnable(task).run();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // The wrapper is expected to run the referenced runnable at most once, so the second run
        // of the same reference adds nothing.
        AtomicReference<Runnable> once = new AtomicReference<>(() -> seen.add("ran"));
        new DispatchRunnable(once).run();
        new DispatchRunnable(once).run();
        assertEquals(List.of("ran"), seen);
    }

    @Test
    public void connectionFailureAndListenerNotifications() {
        ClientConnection connection = new ClientConnection();
        c_2.c_3 listener = new c_2.c_3();
        // Running the connection must deliver to this listener a failure whose error code is 4.
        connection.listener = listener;
        new DispatchRunnable(connection).run();
        assertEquals(4, listener.failure.getErrorCode());

        LoadListenerProxy proxy = new LoadListenerProxy();
        // No listener is set yet, and the run must pass quietly. Only the next run, after a
        // listener is set, records "failed 1".
        new DispatchRunnable(proxy).run();
        proxy.listener = code -> seen.add("failed " + code);
        new DispatchRunnable(proxy).run();
        // A listener that throws RemoteException must be caught and logged rather than rethrown,
        // or the test would stop here.
        proxy.listener = code -> { throw new android.os.RemoteException(); };
        new DispatchRunnable(proxy).run();
        assertTrue(logged("Could not notify onAdFailedToLoad event."));

        CompletionProxy completion = new CompletionProxy();
        // No results were given, so the callback is expected to get an empty list, which becomes
        // the second entry in seen.
        completion.callback = results -> seen.add(results);
        new DispatchRunnable(completion).run();
        assertEquals(Arrays.asList("failed 1", Collections.emptyList()), seen);
    }

    @Test
    public void slotTimesOutOnlyWhileNotCompleted() {
        AdSlotRegistry slot = new AdSlotRegistry();
        slot.observer = seen::add;
        // While completed is false the run passes the registry itself to the observer. After
        // completed is set, the second run must notify nothing, so the slot appears exactly once.
        new DispatchRunnable(slot).run();
        slot.completed = true;
        new DispatchRunnable(slot).run();
        assertEquals(List.of(slot), seen);
    }

    @Test
    public void csiReporterSendsEntriesWithAnEndpointUntilInterrupted() throws Exception {
        i0_2 reporter = new i0_2();
        // The entries in b are merged into each sent report, so the one sent map holds base next
        // to the entry's own e.
        reporter.b.put("base", "1");
        // An entry whose ReportTarget has an empty endpoint must be skipped, which leaves only the
        // second entry to be sent.
        reporter.a.add(new m0_2(Collections.singletonMap("skipped", "x"), new ReportTarget("")));
        reporter.a.add(new m0_2(Collections.singletonMap("e", "2"), new ReportTarget("https://example.com/csi")));
        // The reporter keeps looping until it is interrupted, so it gets its own thread. The poll
        // below waits at most 100 × 10 ms, about one second, for the first send.
        Thread thread = new Thread(new DispatchRunnable(reporter));
        thread.start();
        for (int i = 0; i < 100 && reporter.sent.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The interrupt ends the loop. join waits up to two seconds, and the thread must be dead
        // by then.
        thread.interrupt();
        thread.join(2000);
        assertFalse(thread.isAlive());
        assertEquals(1, reporter.sent.size());
        assertEquals(Map.of("base", "1", "e", "2"), reporter.sent.get(0));
    }

    @Test
    public void overlayIsDetachedAndCleanedUp() {
        OverlayPresenter presenter = new OverlayPresenter() {
            @Override public void cleanUp(boolean destroyed) { seen.add("clean " + destroyed); }
        };
        presenter.container = new FrameLayout(context);
        presenter.contentView = new View(context);
        // The content view starts as the container's only child, and running the client must
        // remove it.
        presenter.container.addView(presenter.contentView);
        h2_2 client = new h2_2();
        client.f = new h2_2.Host() {
            @Override public void f0() { seen.add("f0"); }
            @Override public OverlayPresenter E() { return presenter; }
        };
        // Expected order: the host's f0 first, then cleanUp with true.
        new DispatchRunnable(client).run();
        assertEquals(0, presenter.container.getChildCount());
        assertEquals(List.of("f0", "clean true"), seen);
    }

    @Test
    public void linkedDeviceIsClearedWhenItsUnitFailsValidation() {
        AppServices services = AppServices.instance;
        com.google.android.gms.ads.internal.util.f_2 settings = runtime.AppServices.INSTANCE.sharedState.settings;
        // Seeds the stored linked state, which the TaskRunner run below is expected to load into
        // settings.
        context.getSharedPreferences("admob", 0).edit()
                .putBoolean("linked_device", true).putString("linked_ad_unit", "stored").apply();
        new TaskRunner(settings, context).run();
        m2_2 check = new m2_2();
        check.f = context;
        check.g.f = "unit";
        // Accepts only the stored unit paired with the check's unit, so the linked flag must
        // survive this first check.
        services.validator = (c, stored, unit) -> stored.equals("stored") && unit.equals("unit");
        new DispatchRunnable(check).run();
        assertTrue(settings.w);
        // A validator that rejects everything must clear the linked flag and set x to an empty
        // string.
        services.validator = (c, stored, unit) -> false;
        new DispatchRunnable(check).run();
        assertFalse(settings.w);
        assertEquals("", settings.x);
    }

    @Test
    public void executorOwnerRunsItsTask() {
        n2_2 owner = new n2_2();
        owner.g = seen::add;
        new DispatchRunnable(owner).run();
        // g must receive an ExecuteTask whose owner is this same n2_2 instance.
        assertSame(owner, ((ExecuteTask) seen.get(0)).owner);
    }

    @Test
    public void showTrackerFailsWithATimeout() {
        ShowCallbackTracker tracker = new ShowCallbackTracker();
        // A single run must mark the tracker timed out and record a failure with exactly this
        // message.
        new DispatchRunnable(tracker).run();
        assertTrue(tracker.timedOut);
        assertEquals("Timeout for show call succeed.", tracker.failure.getMessage());
    }

    @Test
    public void holderMapGoesToTheDelegate() {
        // The executor is Runnable::run, so the delegate's call to seen::add happens before run()
        // returns. It should receive a map equal to the holder's single k→v entry.
        TaggedHolder holder = new TaggedHolder(new ExecutorHolder(Runnable::run, seen::add));
        holder.put("k", "v");
        new DispatchRunnable(holder).run();
        assertEquals(List.of(Map.of("k", "v")), seen);
    }

    @Test
    public void initializationTimesOutUnlessFinished() {
        AdInitializer initializer = new AdInitializer();
        // startTime is the current clock reading and initialized is still false. The run must
        // record a not-ready status for the MobileAds key, described as "Timeout.", and fail the
        // future.
        initializer.startTime = AppServices.instance.clock.elapsedRealtime();
        new DispatchRunnable(initializer).run();
        assertFalse(initializer.adapterStatuses.get("com.google.android.gms.ads.MobileAds").ready);
        assertEquals("Timeout.", initializer.adapterStatuses.get("com.google.android.gms.ads.MobileAds").description);
        assertNotNull(initializer.future.getFailure());

        AdInitializer finished = new AdInitializer();
        // Once initialized is true, the run must add no status at all.
        finished.initialized = true;
        new DispatchRunnable(finished).run();
        assertTrue(finished.adapterStatuses.isEmpty());
    }

    @Test
    public void inspectorPublishesItsStateAsJson() throws Exception {
        InspectorState state = new InspectorState();
        state.sdkVersion = "1.0";
        state.adapters = () -> new JSONObject().put("a", 1);
        state.appInfo = () -> new JSONObject().put("app", "x");
        state.networkExtras = "{\"n\":1}";
        // An expiry of 0 counts as expired, so the published JSON carries {} instead of the given
        // string.
        state.extrasExpiry = 0;
        state.policyViolations = "{\"p\":1}";
        // Turning this key on is what puts policyViolations into the JSON. The store is shared
        // through ConfigValues.instance, so it is cleared in finally whatever happens.
        ConfigValues.instance.store.values.put(ConfigKeys.POLICY_VIOLATIONS_ENABLED, true);
        String[] published = new String[2];
        try {
            // The publisher stores the name and value it is called with. Element 1 is parsed as
            // JSON below.
            new DispatchRunnable(new AdInspector((name, value) -> { published[0] = name; published[1] = value; }, state)).run();
        } finally {
            ConfigValues.instance.store.values.clear();
        }
        JSONObject json = new JSONObject(published[1]);
        assertEquals("window.inspectorInfo", published[0]);
        assertEquals("ANDROID", json.getString("platform"));
        assertEquals("1.0", json.getString("internalSdkVersion"));
        assertEquals("expired extras are reset", "{}", json.getString("networkExtras"));
        assertEquals(1, json.getJSONObject("policyViolations").getInt("p"));
        // No open action was set on the state, so the key must be absent.
        assertFalse(json.has("openAction"));
    }

    @Test
    public void loadRequestFailureAndEventReachTheirTargets() {
        j4 request = new j4();
        request.d.i = new InterstitialHolder() {
            @Override public void load(ads.dispatch.AdRequestParams params) { }
            // The failure is expected to be an ErrorFactory.Error with code 4, recorded before
            // anything else.
            @Override public void reportFailure(Object error) { seen.add(((ErrorFactory.Error) error).code); }
        };
        request.d.h = (adsdk.EventTarget) () -> seen.add("event");
        new DispatchRunnable(request).run();
        // With i set to the same request, running h1_2 is expected to reach the event target,
        // adding "event" after 4.
        h1_2 nested = new h1_2();
        nested.i = request;
        new DispatchRunnable(nested).run();
        assertEquals(Arrays.asList(4, "event"), seen);
    }

    @Test
    public void initRequestRunsNowWhenReadyOrIsQueued() {
        List<Runnable> queued = new ArrayList<>();
        m4 request = new m4() {
            @Override public void c4(int reason) { seen.add(reason); }
        };
        // f supplies a queue that only collects runnables, so nothing queued runs during the test.
        request.f = () -> queued::add;
        // While not ready, the run must queue an InitTask that holds this request instead of
        // calling c4.
        Environment.ready = false;
        new DispatchRunnable(request).run();
        assertSame(request, ((InitTask) queued.get(0)).request);
        // Once ready, the run must call c4 with reason 5 at once and set the registry's
        // environment. The flag is static and is reset in finally.
        Environment.ready = true;
        try {
            new DispatchRunnable(request).run();
        } finally {
            Environment.ready = false;
        }
        assertEquals(List.of(5), seen);
        assertNotNull(ClientRegistry.instance.environment);
    }

    @Test
    public void submitRunsExecuteOnTheBackgroundExecutor() throws Exception {
        Thread[] ranOn = new Thread[1];
        SubmittableTask task = new SubmittableTask() {
            @Override public void execute() { ranOn[0] = Thread.currentThread(); }
        };
        // get waits up to five seconds and rethrows any failure from execute. The thread that ran
        // execute must then differ from the test thread.
        task.submit().get(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(ranOn[0]);
        assertFalse(ranOn[0] == Thread.currentThread());
    }
}
