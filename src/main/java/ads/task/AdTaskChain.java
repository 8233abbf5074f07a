/*
 * Serves several roles through one class: a chain of asynchronous steps over futures, a builder
 * for an ad component, a view-tracking callback holder, a media-entry factory, and helpers that
 * match timeline periods. The six public Object fields are untyped slots. Each constructor fills
 * them with different types and each method casts them back, so a method works only on an instance
 * built by a constructor that stores the types it expects. The chain methods leave the receiver
 * unchanged and return a new instance, and buildFuture ends the chain. trackView flips an
 * AtomicBoolean that gates notifyAdsReady and release.
 */
package ads.task;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LogUtil;

import dispatch.AdComponent;
import dispatch.AdComponentImpl;
import dispatch.AdEventListener;
import dispatch.AdEventSink;
import dispatch.AppComponent;
import dispatch.AsyncStep;
import dispatch.ChainContext;
import dispatch.ChainedTask;
import dispatch.ClipSettings;
import dispatch.ComponentBuilder;
import ads.dispatch.ConfigKeys;
import ads.dispatch.ConfigValues;
import dispatch.ContextInfo;
import dispatch.DefaultChainContext;
import dispatch.EventModule;
import ads.dispatch.Executors;
import dispatch.ExtraModule;
import ads.dispatch.Future2;
import dispatch.FutureStep;
import ads.dispatch.ImmediateFuture;
import dispatch.ListConstants;
import dispatch.ListenerDispatcher;
import dispatch.ListenerModule;
import dispatch.LiveSettings;
import dispatch.LoadingComponent;
import dispatch.MapBuilder;
import dispatch.MediaEntry;
import dispatch.MediaMetadataInfo;
import dispatch.MediaTimeline;
import dispatch.PeriodId;
import dispatch.PlaybackConstants;
import dispatch.PlaybackSettings;
import dispatch.RequestInfo;
import dispatch.RequestModule;
import ads.dispatch.ResponseFactory;
import dispatch.ScheduledComponent;
import ads.dispatch.SlotConfig;
import dispatch.SwitchModule;
import dispatch.SyncTransform;
import dispatch.TaskCompletionListener;
import ads.dispatch.TaskExecutor;
import dispatch.TimelinePeriod;
import dispatch.TransformStep;
import dispatch.ValueModule;
import dispatch.ViewEventSink;

import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.n5;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.w2_2;

import ads.tasks.AdActionTask;
import chain.ChainStartTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdTaskChain implements ComponentBuilder, AdViewCallbacks {

    public Object errorCode;
    public Object eventName;
    public Object objectId;
    public Object eventCategory;
    public Object rewardType;
    public Object rewardAmount;

    /**
     * Leaves objectId and eventCategory null; the other four slots start as immutable empty
     * collections.
     */
    public AdTaskChain() {
        errorCode = Collections.emptyList();
        eventName = Collections.emptyMap();
        rewardType = Collections.emptyList();
        rewardAmount = Collections.emptyList();
    }

    /**
     * Expects objectId to hold a Long, errorCode and rewardAmount Integers, and the other three
     * fields Strings, or null; putOpt leaves out null values. If a JSON step throws, the entries
     * already added are kept and only a warning is logged.
     */
    public static String buildH5AdsEvent(AdTaskChain adTaskChain) {
        String handlerName = ConfigValues.instance.store.get(ConfigKeys.H5_EVENT_CALLBACK);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("objectId", (Long)adTaskChain.objectId);
            jsonObject.put("eventCategory", (String)adTaskChain.eventCategory);
            jsonObject.putOpt("event", (String)adTaskChain.eventName);
            jsonObject.putOpt("errorCode", (Integer)adTaskChain.errorCode);
            jsonObject.putOpt("rewardType", (String)adTaskChain.rewardType);
            jsonObject.putOpt("rewardAmount", (Integer)adTaskChain.rewardAmount);
        } catch (JSONException e) {
            LogUtil.warn("Could not convert parameters to JSON.");
        }
        String paramsJson = jsonObject.toString();
        // The capacity adds 16 for the fixed text: 14 characters in the opening literal plus 2 in
        // the closing one. Example: handler cb with {"event":"x"} gives
        // cb("h5adsEvent",{"event":"x"});.
        int nameLength = String.valueOf(handlerName).length();
        int jsonLength = String.valueOf(paramsJson).length();
        return text.Concat.append(new StringBuilder(nameLength + 16 + jsonLength), handlerName, "(\"h5adsEvent\",", paramsJson, ");");
    }

    /**
     * The period uid must always match. While an ad plays, the group and the index inside the
     * group must both match. Otherwise the candidate must have group -1 and a next group index
     * equal to nextAdGroupIndex. Example: when not playing, a candidate (uid, -1, next 2) matches
     * only when nextAdGroupIndex is 2.
     */
    public static boolean matchesCandidate(PeriodId candidate, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        if (!candidate.uid.equals(periodUid)) {
            return false;
        }
        if (playingAd) {
            if (candidate.groupIndex != adGroupIndex) {
                return false;
            }
            if (candidate.indexInGroup != adIndexInGroup) {
                return false;
            }
        } else if (candidate.groupIndex != -1 || candidate.nextGroupIndex != nextAdGroupIndex) {
            return false;
        }
        return true;
    }

    public static PeriodId findMatchingItem(SlotConfig slotConfig, f7<PeriodId> candidates, PeriodId fallback, TimelinePeriod period) {
        MediaTimeline timeline = slotConfig.getTimeline();
        int periodIndex = slotConfig.getPeriodIndex();

        Object periodUid;
        // An empty timeline leaves periodUid null, and under the equals contract no candidate uid
        // equals null, so nothing can match.
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getPeriodUid(periodIndex);
        }

        // Outside ad playback, the current period must resolve to a non-null value, or a
        // NullPointerException is thrown before any matching.
        if (!slotConfig.isPlayingAd() && !timeline.isEmpty()) {
            TimelinePeriod resolvedPeriod = timeline.getPeriod(periodIndex, period, false);
            slotConfig.getPosition();
            UUID defaultUuid = PlaybackConstants.DEFAULT_UUID;
            Objects.requireNonNull(resolvedPeriod);
        }

        // The first candidate in list order wins. nextAdGroupIndex is passed as -1 in every call,
        // so outside ad playback only candidates with next group index -1 match.
        for (int j = 0; j < candidates.size(); j++) {
            PeriodId candidate = candidates.get(j);
            if (matchesCandidate(candidate, periodUid, slotConfig.isPlayingAd(), slotConfig.getAdGroupIndex(), slotConfig.getAdIndexInGroup(), -1)) {
                return candidate;
            }
        }

        // The fallback is tried only when the candidate list is empty, not when a non-empty list
        // has no match.
        if (candidates.isEmpty() && fallback != null && matchesCandidate(fallback, periodUid, slotConfig.isPlayingAd(), slotConfig.getAdGroupIndex(), slotConfig.getAdIndexInGroup(), -1)) {
            return fallback;
        }

        return null;
    }

    /**
     * Builds a new map from period id to timeline and stores it in eventName. addCandidate reads
     * the previous map from that same field, so the assignment must come last. With no listed ids,
     * rewardType, rewardAmount and errorCode are offered in that order, and a later one is skipped
     * when v5.c returns true against an earlier one. With listed ids, each of them is offered, and
     * errorCode is added if the list lacks it.
     */
    public void resolveCandidates(MediaTimeline timeline) {
        MapBuilder<PeriodId, MediaTimeline> builder = new MapBuilder<>(4);
        if (((f7) eventCategory).isEmpty()) {
            addCandidate(builder, (PeriodId) rewardType, timeline);
            if (!v5.c((PeriodId) rewardAmount, (PeriodId) rewardType)) {
                addCandidate(builder, (PeriodId) rewardAmount, timeline);
            }
            if (!v5.c((PeriodId) errorCode, (PeriodId) rewardType) && !v5.c((PeriodId) errorCode, (PeriodId) rewardAmount)) {
                addCandidate(builder, (PeriodId) errorCode, timeline);
            }
        } else {
            for (int i = 0; i < ((f7) eventCategory).size(); i++) {
                addCandidate(builder, (PeriodId) ((f7) eventCategory).get(i), timeline);
            }
            if (!((f7) eventCategory).contains((PeriodId) errorCode)) {
                addCandidate(builder, (PeriodId) errorCode, timeline);
            }
        }
        eventName = builder.build();
    }

    /**
     * Null ids are ignored. An id whose uid is present in the new timeline maps to that timeline.
     * Otherwise it keeps the timeline it had in the previous map, and an id found in neither is
     * dropped.
     */
    public void addCandidate(MapBuilder<PeriodId, MediaTimeline> builder, PeriodId id, MediaTimeline timeline) {
        if (id == null) {
            return;
        }
        if (timeline.getPeriodIndex(id.uid) != -1) {
            builder.put(id, timeline);
        } else {
            MediaTimeline storedTimeline = (MediaTimeline) ((g7) eventName).get(id);
            if (storedTimeline != null) {
                builder.put(id, storedTimeline);
            }
        }
    }

    /**
     * Like every chain method here, returns a new instance that copies the context, input, name,
     * prerequisite and list and replaces only the output future. The transform is wrapped in a
     * TransformStep and runs on the context's executor.
     */
    public AdTaskChain chainWithTransform(SyncTransform transform) {
        ChainContext context = (ChainContext) rewardAmount;
        TransformStep step = new TransformStep(transform, 0);
        return chainOnExecutor(step, context.executor);
    }

    public AdTaskChain chainAsync(AsyncStep step) {
        return chainOnExecutor(step, ((ChainContext) rewardAmount).executor);
    }

    /**
     * The error class and step go to u8.l with the current output, and the returned future becomes
     * the new output.
     */
    public AdTaskChain chainCatching(Class cls, AsyncStep step) {
        ChainContext context = (ChainContext) rewardAmount;
        Future2 input = (Future2) rewardType;
        AdTaskChain chainBuilder = new AdTaskChain(context, objectId, (String) eventCategory, (Future2) eventName, (List) errorCode, u8.l(input, cls, step, context.executor));
        return chainBuilder;
    }

    /**
     * The timeout uses the context's scheduler, not its executor.
     */
    public AdTaskChain chainWithTimeout(long timeout, TimeUnit timeUnit) {
        ChainContext context = (ChainContext) rewardAmount;
        Future2 input = (Future2) rewardType;
        AdTaskChain chainBuilder = new AdTaskChain(context, objectId, (String) eventCategory, (Future2) eventName, (List) errorCode, u8.m(input, timeout, timeUnit, context.scheduler));
        return chainBuilder;
    }

    /**
     * Wraps a ready future in a FutureStep and runs it on Executors.DEFAULT instead of the context
     * executor.
     */
    public <O2> AdTaskChain chainPlain(Future2<O2> future) {
        return chainOnExecutor(new FutureStep(future, 1), Executors.DEFAULT);
    }

    public AdTaskChain chainOnExecutor(AsyncStep step, Executor executor) {
        return new AdTaskChain((ChainContext) rewardAmount, objectId, (String) eventCategory, (Future2) eventName, (List) errorCode, u8.n((Future2) rewardType, step, executor));
    }

    /**
     * When no name was given, rewardAmount must be a non-null DefaultChainContext, and the name
     * comes from the input's f field. The task is reported to the task listener before the start
     * task is attached to the prerequisite future and the completion listener to the task, both on
     * Executors.DEFAULT.
     */
    public ChainedTask buildFuture() {
        Object input = objectId;
        String str = (String) eventCategory;
        if (str == null) {
            Objects.requireNonNull((DefaultChainContext) rewardAmount);
            str = ((n5) input).f;
        }
        Future2 output = (Future2) rewardType;
        ChainedTask chainedTask = new ChainedTask<>(input, str, output);
        ((ChainContext) rewardAmount).taskListener.onTaskCreated(chainedTask);
        Future2 prerequisite = (Future2) eventName;
        ChainStartTask startTask = new ChainStartTask(this, chainedTask);
        TaskExecutor taskExecutor = Executors.DEFAULT;
        prerequisite.addListener(startTask, taskExecutor);
        TaskCompletionListener listener = new TaskCompletionListener<>(this, chainedTask);
        chainedTask.addListener(new AdActionTask(chainedTask, listener), taskExecutor);
        return chainedTask;
    }

    /**
     * Does nothing until trackView has set the flag.
     */
    @Override
    public void notifyAdsReady() {
        if (((AtomicBoolean) rewardAmount).get()) {
            ((ListenerDispatcher) objectId).dispatch(AdEventListener::onAdsReady);
        }
    }

    /**
     * Both setters return this, so calls can be chained before build.
     */
    @Override
    public ComponentBuilder withExtraModule(ExtraModule module) {
        rewardType = module;
        return this;
    }

    /**
     * Uses the same gate as notifyAdsReady: both sinks fire only after a view was tracked.
     */
    @Override
    public void release() {
        if (((AtomicBoolean) rewardAmount).get()) {
            ((AdEventSink) eventCategory).fire();
            ((ViewEventSink) eventName).fire();
        }
    }

    @Override
    public ComponentBuilder withAdConfig(r4 config) {
        rewardAmount = config;
        return this;
    }

    /**
     * The listener, event and request modules pass through inject.Checks.requireSet first. The
     * remaining modules are new instances on every call, and the extra module and ad config are
     * passed as set, possibly null.
     */
    @Override
    public AdComponent build() {
        inject.Checks.requireSet((ListenerModule) eventCategory, ListenerModule.class);
        inject.Checks.requireSet((EventModule) eventName, EventModule.class);
        inject.Checks.requireSet((RequestModule) errorCode, RequestModule.class);
        return new AdComponentImpl((AppComponent) objectId, new support.SupportModule(3), new render.RenderModule(4), new SwitchModule(3), new ValueModule(3), (ListenerModule) eventCategory, (EventModule) eventName, new SwitchModule(4), (RequestModule) errorCode, null, (ExtraModule) rewardType, (r4) rewardAmount);
    }

    /**
     * Playback settings exist only when eventCategory holds a non-null Uri, and a null media id
     * becomes the empty string.
     */
    public MediaEntry buildMediaEntry() {
        Uri uri = (Uri) eventCategory;
        PlaybackSettings playbackSettings = uri != null ? new PlaybackSettings(uri, (List) rewardType, (List) rewardAmount) : null;
        String mediaId = (String) objectId;
        return new MediaEntry(mediaId == null ? "" : mediaId, new ClipSettings(), playbackSettings, new LiveSettings(), MediaMetadataInfo.EMPTY);
    }

    /**
     * Delegates with a null name, which buildFuture later takes from the input.
     */
    public AdTaskChain(ChainContext context, Object input, Future2 prerequisite, List list, Future2 output) {
        this(context, input, null, prerequisite, list, output);
    }

    public AdTaskChain(ChainContext context, Object input, String name, Future2 prerequisite, List list, Future2 output) {
        rewardAmount = context;
        objectId = input;
        this.eventCategory = name;
        eventName = prerequisite;
        errorCode = list;
        rewardType = output;
    }

    public AdTaskChain(LoadingComponent loadingComponent, RequestInfo requestInfo, ResponseFactory responseFactory,
                  ContextInfo contextInfo, SwitchModule switchModule, ScheduledComponent scheduledComponent) {
        eventName = loadingComponent;
        objectId = requestInfo;
        errorCode = responseFactory;
        eventCategory = contextInfo;
        rewardType = switchModule;
        rewardAmount = scheduledComponent;
    }

    public AdTaskChain(String str) {
        eventCategory = str;
    }

    /**
     * Starts with an empty candidate list in eventCategory. eventName starts as s7.l, which
     * addCandidate later reads as the previous map.
     */
    public AdTaskChain(TimelinePeriod period) {
        objectId = period;
        ImmediateFuture<Object> emptyValue = f7.g;
        eventCategory = ListConstants.EMPTY;
        eventName = s7.l;
    }

    public AdTaskChain(AppComponent appComponent) {
        objectId = appComponent;
    }

    /**
     * The flag in rewardAmount starts false and is shared by trackView, notifyAdsReady and
     * release.
     */
    public AdTaskChain(ListenerDispatcher dispatcher, AdEventSink adEvents, ViewEventSink viewEvents, w2_2 viewTracker, o2_2 renderNotifier) {
        rewardAmount = new AtomicBoolean(false);
        objectId = dispatcher;
        eventCategory = adEvents;
        eventName = viewEvents;
        errorCode = viewTracker;
        rewardType = renderNotifier;
    }

    /**
     * Runs only for the first call; later calls return at once.
     */
    @Override
    public synchronized void trackView(View view) {
        // compareAndSet flips the flag atomically, so only one call ever gets past this check.
        if (!((AtomicBoolean) rewardAmount).compareAndSet(false, true)) {
            return;
        }
        ((o2_2) rewardType).r0();
        w2_2 viewTracker = (w2_2) errorCode;
        viewTracker.O0(view);
    }
}
