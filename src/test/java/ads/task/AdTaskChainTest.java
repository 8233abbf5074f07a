/*
 * Exercises AdTaskChain's jobs, each through the constructor that sets up its fields. The jobs
 * are: rendering an H5 ads event as a script call, matching queued period ids against a player's
 * current position, composing a chain of future steps into one task, holding back callbacks until
 * a view is tracked, and building a component once its modules are set. Callbacks land in the
 * shared seen list in the order they fire, so each test can assert both what ran and its order.
 */
package ads.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ads.dispatch.Future2;
import ads.dispatch.SlotConfig;

import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.x1_2;

import dispatch.AdComponentImpl;
import dispatch.AppComponent;
import dispatch.ChainContext;
import dispatch.ChainedTask;
import dispatch.EventModule;
import dispatch.ExtraModule;
import dispatch.ListenerDispatcher;
import dispatch.ListenerModule;
import dispatch.MediaTimeline;
import dispatch.PeriodId;
import dispatch.RequestModule;
import dispatch.TimelinePeriod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AdTaskChain's jobs, each through the constructor that sets its fields up. */
@RunWith(RobolectricTestRunner.class)
public class AdTaskChainTest {

    /**
     * JUnit makes a new test instance per method, so this list starts empty in every test and only
     * holds what that test's callbacks added.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void h5AdsEventTextLeavesOutNullFields() {
        // The single string becomes the eventCategory of the rendered event, as the expected text
        // shows.
        AdTaskChain event = new AdTaskChain("rewarded");
        event.objectId = 5L;
        event.eventName = "onRewarded";
        event.errorCode = 2;
        // Strings come out quoted and numbers bare, in the order objectId, eventCategory, event,
        // errorCode, wrapped in an onH5AdsEvent("h5adsEvent", ...) call.
        assertEquals("onH5AdsEvent(\"h5adsEvent\",{\"objectId\":5,\"eventCategory\":\"rewarded\",\"event\":\"onRewarded\",\"errorCode\":2});",
                AdTaskChain.buildH5AdsEvent(event));
    }

    /**
     * Builds a player stub whose timeline holds one period with the given uid, or is empty when
     * uid is null; the current period index and position are always 0, and the ad group and index
     * report the arguments as given.
     */
    private static SlotConfig player(boolean playingAd, int group, int index, Object uid) {
        return new SlotConfig() {
            @Override public MediaTimeline getTimeline() {
                return new MediaTimeline() {
                    @Override public boolean isEmpty() { return uid == null; }
                    @Override public Object getPeriodUid(int i) { return uid; }
                    // Hands back the period it was given unchanged, so any TimelinePeriod the code
                    // under test reads keeps its default fields.
                    @Override public TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean ids) { return period; }
                    // Only a uid equal to the stub's own maps to period 0; anything else gets -1,
                    // the not-found index.
                    @Override public int getPeriodIndex(Object u) { return u.equals(uid) ? 0 : -1; }
                };
            }
            @Override public int getPeriodIndex() { return 0; }
            @Override public boolean isPlayingAd() { return playingAd; }
            @Override public long getPosition() { return 0; }
            @Override public int getAdGroupIndex() { return group; }
            @Override public int getAdIndexInGroup() { return index; }
        };
    }

    @Test
    public void candidatesMatchByUidAndAdPosition() {
        // A content id carries -1 for the ad group and ad index, while the ad id sits in group 1
        // at index 2 of the same uid.
        PeriodId content = new PeriodId("uid", -1, -1, -1);
        PeriodId ad = new PeriodId("uid", 1, 2, -1);
        assertTrue(AdTaskChain.matchesCandidate(content, "uid", false, -1, -1, -1));
        assertFalse(AdTaskChain.matchesCandidate(content, "other", false, -1, -1, -1));
        assertTrue(AdTaskChain.matchesCandidate(ad, "uid", true, 1, 2, -1));
        // Same uid and group but ad index 3 instead of 2, so the candidate is rejected.
        assertFalse(AdTaskChain.matchesCandidate(ad, "uid", true, 1, 3, -1));
        // An ad id never matches while the player reports it is not playing an ad, even with the
        // uid equal.
        assertFalse(AdTaskChain.matchesCandidate(ad, "uid", false, -1, -1, -1));
        // Differs from the content id only in its last value (4 instead of -1), which alone is
        // enough to fail the match.
        assertFalse(AdTaskChain.matchesCandidate(new PeriodId("uid", -1, -1, 4), "uid", false, -1, -1, -1));
    }

    @Test
    public void matchingItemIsTheFirstMatchOrTheFallbackForAnEmptyQueue() {
        PeriodId other = new PeriodId("x", -1, -1, -1);
        PeriodId match = new PeriodId("uid", -1, -1, -1);
        SlotConfig playing = player(false, -1, -1, "uid");
        // The queue is searched in order and the first match is returned even though a
        // non-matching id comes before it; the fallback is null here and not needed.
        assertSame(match, AdTaskChain.findMatchingItem(playing, f7.q(Arrays.asList(other, match)), null, new TimelinePeriod()));
        // The fallback is not used just because nothing matched: a non-empty queue without a match
        // gives null.
        assertNull(AdTaskChain.findMatchingItem(playing, f7.q(Arrays.asList(other)), match, new TimelinePeriod()));
        // With an empty queue the fallback id is returned as it is.
        assertSame(match, AdTaskChain.findMatchingItem(playing, f7.q(Collections.emptyList()), match, new TimelinePeriod()));
        // A null uid makes the stub timeline empty, and then even an equal queued id is not
        // matched.
        assertNull("an empty timeline matches nothing",
                AdTaskChain.findMatchingItem(player(false, -1, -1, null), f7.q(Arrays.asList(match)), null, new TimelinePeriod()));
    }

    @Test
    public void chainStepsBuildOneFuture() throws Exception {
        ChainContext context = new ChainContext();
        // A direct executor runs every step on the calling thread, so the chain finishes inside
        // input.set below; the scheduler is only needed for the timeout step.
        context.executor = Runnable::run;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        context.scheduler = scheduler;
        // Receives each task produced by buildFuture, which the assertion below counts.
        context.taskListener = seen::add;
        x1_2<Object> input = new x1_2<>();
        // The second string, "task", becomes the built task's name; input stays pending until set,
        // so none of the steps run yet.
        AdTaskChain start = new AdTaskChain(context, "input", "task", u8.a(null), Collections.emptyList(), input);
        // Traced: "start" becomes "start+transform", then "start+transform+async"; the executor
        // step throws with that text as message, the catching step appends "+caught", and the 5 s
        // timeout never fires.
        ChainedTask task = start
                .chainWithTransform(value -> value + "+transform")
                .chainAsync(value -> u8.a(value + "+async"))
                .chainOnExecutor(value -> { throw new IllegalStateException((String) value); }, Runnable::run)
                .chainCatching(IllegalStateException.class, error -> u8.a(((Throwable) error).getMessage() + "+caught"))
                .chainWithTimeout(5, TimeUnit.SECONDS)
                .buildFuture();
        // Completing the input after the chain is built shows the steps wait for it rather than
        // running at construction.
        input.set("start");
        assertEquals("start+transform+async+caught", task.get(1, TimeUnit.SECONDS));
        assertEquals("task", task.name);
        // Only one buildFuture has run so far, so the listener has seen exactly this task.
        assertEquals(List.of(task), seen);

        // Chained from the original start, the plain step's value replaces whatever the earlier
        // input would have produced.
        Future2<Object> replaced = start.chainPlain(u8.a("plain")).buildFuture();
        assertEquals("plain", replaced.get(1, TimeUnit.SECONDS));

        // Never completed, so only the 10 ms timeout can finish the late task.
        x1_2<Object> never = new x1_2<>();
        ChainedTask late = new AdTaskChain(context, "input", "late", u8.a(null), Collections.emptyList(), never)
                .chainWithTimeout(10, TimeUnit.MILLISECONDS).buildFuture();
        // The timeout reaches the caller as an ExecutionException whose cause is a
        // TimeoutException, well inside the 1 s wait.
        ExecutionException timedOut = assertThrows(ExecutionException.class, () -> late.get(1, TimeUnit.SECONDS));
        assertTrue(timedOut.getCause() instanceof TimeoutException);
        scheduler.shutdownNow();
    }

    @Test
    public void releaseAndAdsReadyActOnlyAfterTrackView() {
        ListenerDispatcher dispatcher = new ListenerDispatcher();
        dispatcher.listeners.add(() -> seen.add("ready"));
        // Each sink records its own label, so the expected list below shows which callback ran and
        // in what order.
        AdTaskChain callbacks = new AdTaskChain(dispatcher, () -> seen.add("ad sink"), () -> seen.add("view sink"),
                view -> seen.add("tracked"), () -> seen.add("rendered"));
        callbacks.release();
        callbacks.notifyAdsReady();
        // Before any view is tracked, release and notifyAdsReady do nothing at all.
        assertTrue(seen.isEmpty());
        View view = new View(RuntimeEnvironment.getApplication());
        callbacks.trackView(view);
        // The second trackView of the same view adds nothing, as the single "rendered" and
        // "tracked" below show.
        callbacks.trackView(view);
        callbacks.release();
        callbacks.notifyAdsReady();
        // trackView yields "rendered" then "tracked", release runs the ad sink then the view sink,
        // and notifyAdsReady reaches the dispatcher's listener last.
        assertEquals(List.of("rendered", "tracked", "ad sink", "view sink", "ready"), seen);
    }

    @Test
    public void componentIsBuiltOnceItsModulesAreSet() {
        AppComponent app = new AppComponent();
        AdTaskChain builder = new AdTaskChain(app);
        // build refuses to run while a required module is unset, naming the first missing one,
        // ListenerModule, in the message.
        IllegalStateException unset = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("dispatch.ListenerModule must be set", unset.getMessage());
        // In this constructor the eventCategory, eventName and errorCode fields hold the three
        // required modules.
        builder.eventCategory = new ListenerModule();
        builder.eventName = new EventModule();
        builder.errorCode = new RequestModule();
        ExtraModule extra = new ExtraModule();
        r4 config = new r4();
        AdComponentImpl component = (AdComponentImpl) builder.withExtraModule(extra).withAdConfig(config).build();
        // The component keeps the very objects it was given rather than copies, hence assertSame.
        assertSame(app, component.app);
        assertSame(extra, component.extra);
        assertSame(config, component.config);
        assertEquals(3, component.support.kind);
        assertEquals(4, component.render.kind);
    }
}
