/*
 * Exercises TaskRunner with one test per constructor shape. Each test builds a runner from stub
 * collaborators and calls run(), sometimes a few times. It then asserts on what the collaborators
 * recorded, either in their own fields or in the shared list seen. Robolectric supplies working
 * SharedPreferences, SQLite, Looper and Log on the JVM. One test writes the process-wide
 * ConfigValues store and clears it again in a finally block, so later tests see an empty store.
 */
package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.dispatch.AdHolder;
import ads.dispatch.AdRequest;
import ads.dispatch.AdRequestHandler;
import ads.dispatch.AdSpec;
import ads.dispatch.AdTaskHolder;
import ads.dispatch.CandidateCollection;
import ads.dispatch.ConfigKeys;
import ads.dispatch.ConfigValues;
import ads.dispatch.DyAdLoader;
import ads.dispatch.LoadCallback;
import ads.dispatch.Loader;
import ads.dispatch.PingRecord;
import ads.dispatch.RequestError;
import ads.dispatch.RequestInfo;
import ads.dispatch.ResponseData;
import ads.dispatch.ResponseFactory;
import ads.dispatch.ResponseWrapper;
import ads.dispatch.ResultCallback;
import ads.dispatch.SlotConfig;
import ads.dispatch.SlotParams;
import ads.dispatch.SlotRequest;
import ads.dispatch.VolleyRequest;
import ads.task.AdTaskChain;

import analytics.AdsAnalytics;
import completion.ResponseCallback;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.q9;
import com.google.android.gms.internal.ads.x1_2;

import dispatch.MediaTimeline;
import dispatch.PeriodId;
import dispatch.TimelinePeriod;

import messaging.IntentHandler;
import messaging.ProcessorTarget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each kind of TaskRunner, run as its constructor sets it up. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * Callbacks append here in arrival order. JUnit builds a new test instance for each method, so
     * every test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void admobPreferencesAreLoadedIntoTheSettingsStore() {
        // apply() updates the in-memory preferences at once, so the runner reads these six values
        // even though the disk write is deferred.
        context.getSharedPreferences("admob", 0).edit()
                .putBoolean("use_https", false).putString("content_url_hashes", "h1")
                .putInt("version_code", 42).putString("app_settings_json", "{\"a\":1}")
                .putString("linked_ad_unit", "unit").putString("native_advanced_settings", "{\"n\":2}")
                .apply();
        f_2 settings = new f_2();
        // Prior settings with timestamp 77. The file holds app_settings_json but no timestamp key,
        // so run() must replace only the json part.
        settings.l = new dispatch.AppSettingsInfo("{}", 77L);
        new TaskRunner(settings, context).run();
        // The assertions pin the mapping from preferences to fields: use_https to h,
        // content_url_hashes to i, version_code to p, linked_ad_unit to x, and
        // native_advanced_settings parsed as JSON into r.
        assertFalse(settings.h);
        assertEquals("h1", settings.i);
        assertEquals(42, settings.p);
        assertEquals("{\"a\":1}", settings.l.json);
        assertEquals("a key missing from the file keeps the old value", 77L, settings.l.lastUpdateMs);
        assertEquals("unit", settings.x);
        assertEquals(2, settings.r.optInt("n"));
        assertNotNull(settings.g);
    }

    @Test
    public void responsesAndSlotCallbacksReachTheirListeners() {
        ResponseData response = new ResponseData();
        // The runner hands index 3, key "key" and the response to the three-argument listener. The
        // lambda records index plus key, giving "3key".
        new TaskRunner(new RequestInfo(3, "key"), (index, key, data) -> seen.add(index + key), response).run();

        SlotRequest request = new SlotRequest();
        SlotParams params = new SlotParams();
        ResultCallback callback = new ResultCallback() {
            @Override public void onSuccess(Object r) { }
            @Override public void onFailure(Exception e) { }
            @Override public void onSlotRequested(SlotRequest r) { seen.add("requested"); }
            @Override public void onSlotRequestedWithParams(SlotRequest r, SlotParams p) { seen.add("requested with params"); }
        };
        // No looper idling follows, yet the expected list at the end has both slot callbacks, in
        // this order, right after this run().
        new TaskRunner(new AdRequestHandler(new Handler(Looper.getMainLooper()), callback), request, params).run();
        DyAdLoader loader = new DyAdLoader();
        loader.listener = new LoadCallback() {
            @Override public void onSlotLoad(SlotRequest r) { seen.add("load"); }
            @Override public void onSlotLoadWithParams(SlotRequest r, SlotParams p) { seen.add("load with params"); }
        };
        // The same request and params are reused; the loader's listener must get both the plain
        // and the params variant.
        new TaskRunner(loader, request, params).run();

        AdHolder holder = new AdHolder();
        // Only h records anything; calls to c leave no trace in seen.
        holder.listener = new a2_2() {
            @Override public void c(String event, String... p) { }
            @Override public void h(String what, String extra) { seen.add(what + "/" + extra); }
        };
        new TaskRunner(holder, "what", "extra").run();
        // The list order matches the order of the run() calls, because each runner appends before
        // the next one is built.
        assertEquals(List.of("3key", "requested", "requested with params", "load", "load with params", "what/extra"), seen);
    }

    @Test
    public void measurementStartsOnceAndAMissingModuleIsLogged() {
        // The flag must be set before the first run, because it drives the "denied" ad_storage and
        // the false measurementEnabled checked below.
        ConfigValues.instance.store.values.put(ConfigKeys.DENY_STORAGE, true);
        try {
            // The first run creates the AdsAnalytics singleton with app id "app-1".
            new TaskRunner(new ResponseFactory(null), context, "app-1").run();
            AdsAnalytics first = AdsAnalytics.instance;
            // A second run with another app id must keep the existing singleton, so appId stays
            // "app-1".
            new TaskRunner(new ResponseFactory(null), context, "app-2").run();
            assertSame(first, AdsAnalytics.instance);
            assertEquals("app-1", first.appId);
            assertEquals("denied", first.options.getString("ad_storage"));
            assertFalse(first.options.getBoolean("measurementEnabled"));
            // ShadowLog captures android.util.Log output, and this message must be among the
            // captured logs.
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "#007 Could not call remote method.".equals(log.msg)));
        } finally {
            // The store is process-wide; clearing it keeps DENY_STORAGE from leaking into other
            // tests.
            ConfigValues.instance.store.values.clear();
        }
    }

    @Test
    public void observerIsAppliedToTheViewOrTheFailureRecorded() {
        // holder.j starts unset, so the first run must not call the observer.
        p1_2 holder = new p1_2();
        new TaskRunner(holder, view -> seen.add(view), "key").run();
        // Once j holds "view", the next run passes it to the observer, which is the single entry
        // checked at 154.
        holder.j.set("view");
        new TaskRunner(holder, view -> seen.add(view), "key").run();
        // The observer throws. run() returns normally, and the runner stores the key "broken" as
        // failedKey instead.
        new TaskRunner(holder, view -> { throw new IllegalStateException(); }, "broken").run();
        assertEquals(List.of("view"), seen);
        assertEquals("broken", holder.failedKey);
    }

    @Test
    public void bufferedPingsOfTheQueryAreMarked() {
        // A null path gives an in-memory database that is thrown away with the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_buffered_pings (gws_query_id TEXT, event_state INTEGER)");
        // Two rows, both starting with event_state 0, so a change to the wrong row would show.
        for (String query : new String[]{"q1", "q2"}) {
            ContentValues row = new ContentValues();
            row.put("gws_query_id", query);
            row.put("event_state", 0);
            db.insert("offline_buffered_pings", null, row);
        }
        // Only rows whose gws_query_id equals "q1" should change. Ordered by id, q1 comes first
        // and must read 1, while q2 stays 0.
        new TaskRunner(db, "q1", new PingRecord()).run();
        try (Cursor cursor = db.rawQuery("SELECT gws_query_id, event_state FROM offline_buffered_pings ORDER BY gws_query_id", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(1));
            cursor.moveToNext();
            assertEquals(0, cursor.getInt(1));
        }
    }

    @Test
    public void loadIsTimedAndItsResultMapped() {
        Loader loader = new Loader();
        x1_2<Object> load = new x1_2<>();
        // The factory returns the same pending future whatever it is given, so the test decides
        // when the load completes.
        loader.factory = (ads.dispatch.AdLoaderFactory) (request, spec) -> load;
        // A real scheduler for the 60-second timeout; shutdownNow at 190 drops the pending timeout
        // so it never fires after the test.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        loader.scheduler = scheduler;
        List<Runnable> listeners = new ArrayList<>();
        // The executor only queues runnables, so the completion listener runs when the test calls
        // it at 192.
        loader.executor = listeners::add;
        AdSpec spec = new AdSpec();
        spec.timeoutSeconds = 60;
        new TaskRunner(loader, new AdRequest(), spec).run();
        // Completing the future queues exactly one delivery task through loader.executor.
        load.set("response");
        scheduler.shutdownNow();
        AdActionTask delivery = (AdActionTask) listeners.get(0);
        delivery.run();
        // The delivered payload is a ResponseMapper that carries both the loader and the completed
        // value.
        ads.dispatch.ResponseMapper mapper = (ads.dispatch.ResponseMapper) delivery.payload;
        assertSame(loader, mapper.loader);
        assertEquals("response", mapper.result);
    }

    @Test
    public void volleyResponseIsDeliveredOrItsErrorReported() {
        VolleyRequest ok = new VolleyRequest();
        ResponseWrapper result = new ResponseWrapper();
        result.result = "body";
        // On success the body is delivered, the markers are "deliver" then "done", and the
        // runnable then adds "after" to seen.
        new TaskRunner(ok, result, () -> seen.add("after")).run();
        assertEquals("body", ok.delivered);
        assertEquals(List.of("deliver", "done"), ok.markers);

        VolleyRequest failed = new VolleyRequest();
        failed.listener = seen::add;
        ResponseWrapper error = new ResponseWrapper();
        RequestError requestError = new RequestError();
        error.error = requestError;
        // An intermediate error ends with the "intermediate-response" marker instead of "done".
        // The listener gets the RequestError itself, and a null runnable is accepted.
        error.intermediate = true;
        new TaskRunner(failed, error, null).run();
        assertEquals(List.of("deliver", "intermediate-response"), failed.markers);
        assertEquals(List.of("after", requestError), seen);
    }

    @Test
    public void periodQueueUpdateSetsThePlayingReadingAndCurrentPeriods() {
        PeriodId playing = new PeriodId("uid", -1, -1, -1);
        PeriodId reading = new PeriodId("other", -1, -1, -1);
        AdTaskChain tracker = new AdTaskChain(new TimelinePeriod());
        q9 state = new q9();
        state.h = tracker;
        // The stub reports a non-empty timeline in which every period has uid "uid" and index 0.
        // It is not playing an ad, and both ad indices are -1.
        state.k = new SlotConfig() {
            @Override public MediaTimeline getTimeline() {
                return new MediaTimeline() {
                    @Override public boolean isEmpty() { return false; }
                    @Override public Object getPeriodUid(int index) { return "uid"; }
                    @Override public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean ids) { return period; }
                    @Override public int getPeriodIndex(Object uid) { return 0; }
                };
            }
            @Override public int getPeriodIndex() { return 0; }
            @Override public boolean isPlayingAd() { return false; }
            @Override public long getPosition() { return 0; }
            @Override public int getAdGroupIndex() { return -1; }
            @Override public int getAdIndexInGroup() { return -1; }
        };
        // The supplier yields the queue [playing, reading], and reading is also passed as the
        // reading period.
        new TaskRunner(new AdTaskHolder(state), () -> new CandidateCollection<>(Arrays.asList(playing, reading)), reading).run();
        assertEquals(Arrays.asList(playing, reading), tracker.eventCategory);
        assertSame(playing, tracker.rewardType);
        assertSame(reading, tracker.rewardAmount);
        // playing matches because its uid "uid" and its -1 ad indices equal the stub's current
        // state, while reading has uid "other".
        assertSame("the current period is the queue's match", playing, tracker.errorCode);
        // The map ends with one entry for each of the two queued periods.
        assertEquals(2, ((Map<?, ?>) tracker.eventName).size());
    }

    @Test
    public void intentIsHandledThenTheNextFinished() {
        Intent first = new Intent("first");
        Intent next = new Intent("next");
        // handleIntent receives the first intent and finishIntent the second, in that order.
        new TaskRunner(new IntentHandler() {
            @Override public void handleIntent(Intent intent) { seen.add("handle " + intent.getAction()); }
            @Override public void finishIntent(Intent intent) { seen.add("finish " + intent.getAction()); }
        }, first, next).run();
        assertEquals(List.of("handle first", "finish next"), seen);
    }

    @Test
    public void rpcResponseOrItsIOExceptionCompletesTheTask() {
        Bundle request = new Bundle();
        Bundle response = new Bundle();
        ResponseCallback done = new ResponseCallback();
        // The processor returns response only for this exact Bundle instance, and the runner puts
        // it into done's task as the result.
        new TaskRunner(new ProcessorTarget(r -> r == request ? response : null), request, done).run();
        assertSame(response, done.task.getTask().getResult());
        ResponseCallback failed = new ResponseCallback();
        IOException error = new IOException("down");
        // The processor throws. The runner completes the task with that same IOException instead
        // of letting it escape run().
        new TaskRunner(new ProcessorTarget(r -> { throw error; }), request, failed).run();
        assertSame(error, failed.task.getTask().getException());
    }
}
