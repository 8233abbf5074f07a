/*
 * Packs one of many small deferred actions into a Runnable so it can be handed to an executor and
 * run later on whichever thread runs it. Each constructor fixes kind and stores its arguments in
 * the three untyped slots target, data and context. run switches on kind, casts the slots back and
 * performs that action. The slots are read only during run, so the objects they hold must stay
 * valid until then. Actions range from loading stored settings under a lock and replaying
 * lifecycle callbacks to delivering network responses, marking buffered pings and completing a
 * task with an RPC result.
 */
package ads.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;

import ads.dispatch.AdHolder;
import ads.dispatch.AdLoaderFactory;
import ads.dispatch.AdRequest;
import ads.dispatch.AdRequestHandler;
import ads.dispatch.AdSpec;
import ads.dispatch.AdTaskHolder;
import ads.dispatch.CandidateCollection;
import ads.dispatch.CandidateList;
import ads.dispatch.ConfigKeys;
import ads.dispatch.ConfigValues;
import ads.dispatch.DyAdLoader;
import ads.dispatch.Future2;
import ads.dispatch.Loader;
import ads.dispatch.ListenerWrapper;
import ads.dispatch.LoadCallback;
import ads.dispatch.MeasurementConstants;
import ads.dispatch.MeasurementManager;
import ads.dispatch.MeasurementManagerProxy;
import ads.dispatch.Observer;
import ads.dispatch.PingRecord;
import ads.dispatch.PingStore;
import ads.dispatch.RequestError;
import ads.dispatch.RequestInfo;
import ads.dispatch.RequestListener;
import ads.dispatch.RequestSink;
import ads.dispatch.ResponseData;
import ads.dispatch.ResponseFactory;
import ads.dispatch.ResponseMapper;
import ads.dispatch.ResponseWrapper;
import ads.dispatch.ResultCallback;
import ads.dispatch.ServiceException;
import ads.dispatch.SlotConfig;
import ads.dispatch.SlotParams;
import ads.dispatch.SlotRequest;
import ads.dispatch.VolleyRequest;

import ads.task.AdTaskChain;

import analytics.AdsAnalytics;
import completion.ResponseCallback;
import core.AdLogger;
import dispatch.AppSettingsInfo;
import dispatch.PeriodId;
import dispatch.TimelinePeriod;
import lifecycle.ServiceState;
import lifecycle.SessionState;
import measurement.AnalyticsDelegate;
import messaging.IntentHandler;
import messaging.ProcessorTarget;

import androidx.lifecycle.LogUtil;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.q9;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.z1_2;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/** Runnable that performs one of several deferred actions, selected by {@code kind}. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run. Constructors set 0 and 3 through 14, and a value with no matching
     * case, such as 14, falls to the default branch.
     */
    public final int kind;
    /**
     * The three slots are untyped and their roles vary by kind. Constructor parameter names do not
     * always match the slot they fill, so check the constructor before changing a branch's casts.
     */
    public final Object target;
    public final Object data;
    public final Object context;

    /**
     * Kind 8 puts the database in target, the query id in data and the ping in context. run marks
     * that query's rows and then processes the ping.
     */
    public TaskRunner(SQLiteDatabase db, String queryId, PingRecord ping) {
        kind = 8;
        this.target = db;
        this.data = queryId;
        this.context = ping;
    }

    /**
     * Kind 14 has no case of its own, so run handles it in the default branch with an RPC on the
     * processor target.
     */
    public TaskRunner(ProcessorTarget target, Bundle context, ResponseCallback data) {
        kind = 14;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    public TaskRunner(RequestInfo target, RequestSink context, ResponseData data) {
        kind = 3;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    /**
     * Kind 7 puts the holder in context. The first string goes to data and the second to target,
     * and run passes them to the listener in that same order.
     */
    public TaskRunner(AdHolder holder, String data, String target) {
        kind = 7;
        context = holder;
        this.data = data;
        this.target = target;
    }

    public TaskRunner(ResponseFactory target, Context context, String data) {
        kind = 5;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    public TaskRunner(AdRequestHandler target, SlotRequest context, SlotParams data) {
        kind = 4;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    public TaskRunner(DyAdLoader target, SlotRequest context, SlotParams data) {
        kind = 12;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    public TaskRunner(AdTaskHolder target, CandidateList context, PeriodId data) {
        kind = 11;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    public TaskRunner(Loader target, AdRequest context, AdSpec data) {
        kind = 9;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    public TaskRunner(VolleyRequest target, ResponseWrapper context, Runnable data) {
        kind = 10;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    public TaskRunner(p1_2 target, Observer context, String data) {
        kind = 6;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    /**
     * Kind 13 keeps the handler in data, the intent to handle in target and the intent to finish
     * in context.
     */
    public TaskRunner(IntentHandler handler, Intent intent, Intent nextIntent) {
        kind = 13;
        data = handler;
        this.target = intent;
        this.context = nextIntent;
    }

    /**
     * Kind 0 takes no payload argument, and data is always the prefs file name that the settings
     * branch opens.
     */
    public TaskRunner(f_2 target, Context context) {
        kind = 0;
        this.target = target;
        this.context = context;
        data = "admob";
    }

    /**
     * Each branch casts the slots back to the types its constructor stored. A cast that does not
     * match throws ClassCastException out of run.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                f_2 settingsStore = (f_2) this.target;
                Context context = (Context) this.context;
                String prefsName = (String) this.data;
                // Fails fast on a null store before any prefs are opened.
                Objects.requireNonNull(settingsStore);
                // Mode 0 is Context.MODE_PRIVATE. The prefs and editor are fetched outside the
                // lock, which covers only the field updates.
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // All fields are assigned while holding the monitor of the store's a, so code
                // synchronizing on the same object sees either the old values or the fully loaded
                // set.
                synchronized (settingsStore.a) {
                    settingsStore.f = sharedPreferences;
                    settingsStore.g = edit;
                    if (Build.VERSION.SDK_INT >= 23) {
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    }
                    // Each read passes the field's current value as the default, so a key absent
                    // from the file leaves that field as it was.
                    settingsStore.h = settingsStore.f.getBoolean("use_https", settingsStore.h);
                    settingsStore.s = settingsStore.f.getBoolean("content_url_opted_out", settingsStore.s);
                    settingsStore.i = settingsStore.f.getString("content_url_hashes", settingsStore.i);
                    settingsStore.k = settingsStore.f.getBoolean("gad_idless", settingsStore.k);
                    settingsStore.t = settingsStore.f.getBoolean("content_vertical_opted_out", settingsStore.t);
                    settingsStore.j = settingsStore.f.getString("content_vertical_hashes", settingsStore.j);
                    settingsStore.p = settingsStore.f.getInt("version_code", settingsStore.p);
                    // The app settings pair is rebuilt as a new object. Its json and lastUpdateMs
                    // each fall back separately to the previous object's value.
                    settingsStore.l = new AppSettingsInfo(settingsStore.f.getString("app_settings_json", settingsStore.l.json), settingsStore.f.getLong("app_settings_last_update_ms", settingsStore.l.lastUpdateMs));
                    settingsStore.m = settingsStore.f.getLong("app_last_background_time_ms", settingsStore.m);
                    settingsStore.o = settingsStore.f.getInt("request_in_session_count", settingsStore.o);
                    settingsStore.n = settingsStore.f.getLong("first_ad_req_time_ms", settingsStore.n);
                    settingsStore.q = settingsStore.f.getStringSet("never_pool_slots", settingsStore.q);
                    settingsStore.u = settingsStore.f.getString("display_cutout", settingsStore.u);
                    settingsStore.y = settingsStore.f.getInt("app_measurement_npa", settingsStore.y);
                    settingsStore.z = settingsStore.f.getInt("sd_app_measure_npa", settingsStore.z);
                    settingsStore.A = settingsStore.f.getLong("sd_app_measure_npa_ts", settingsStore.A);
                    settingsStore.v = settingsStore.f.getString("inspector_info", settingsStore.v);
                    settingsStore.w = settingsStore.f.getBoolean("linked_device", settingsStore.w);
                    settingsStore.x = settingsStore.f.getString("linked_ad_unit", settingsStore.x);
                    try {
                        // A missing key parses as "{}", an empty object. Malformed JSON is only
                        // logged and leaves the previous object in place.
                        settingsStore.r = new JSONObject(settingsStore.f.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        LogUtil.warn("Could not convert native advanced settings to json object", e);
                    }
                    settingsStore.p();
                }
                return;
            case 1:
                ServiceState serviceState = (ServiceState) this.context;
                // Steps run in rising state order, and state N replays every step up to N. For
                // example, state 4 calls onCreate, then onStart, then onStop. A state of 0 or below
                // calls nothing. onCreate gets the bundle stored under data, or null when none exists.
                if (serviceState.callbackState > 0) {
                    ((LifecycleCallback) this.target).onCreate(((ServiceState) this.context).callbackBundle != null ? ((ServiceState) this.context).callbackBundle.getBundle((String) this.data) : null);
                }
                if (((ServiceState) this.context).callbackState >= 2) {
                    ((LifecycleCallback) this.target).onStart();
                }
                if (((ServiceState) this.context).callbackState >= 3) {
                    // At states 3 and 5 only a null check on the callback runs, and no lifecycle
                    // method is called for those steps.
                    Objects.requireNonNull((LifecycleCallback) this.target);
                }
                if (((ServiceState) this.context).callbackState >= 4) {
                    ((LifecycleCallback) this.target).onStop();
                }
                if (((ServiceState) this.context).callbackState >= 5) {
                    Objects.requireNonNull((LifecycleCallback) this.target);
                    return;
                }
                return;
            case 2:
                // Same replay as the ServiceState branch, driven by SessionState's lifecycleState
                // and lifecycleBundle instead.
                SessionState sessionState = (SessionState) this.context;
                if (sessionState.lifecycleState > 0) {
                    ((LifecycleCallback) this.target).onCreate(((SessionState) this.context).lifecycleBundle != null ? ((SessionState) this.context).lifecycleBundle.getBundle((String) this.data) : null);
                }
                if (((SessionState) this.context).lifecycleState >= 2) {
                    ((LifecycleCallback) this.target).onStart();
                }
                if (((SessionState) this.context).lifecycleState >= 3) {
                    Objects.requireNonNull((LifecycleCallback) this.target);
                }
                if (((SessionState) this.context).lifecycleState >= 4) {
                    ((LifecycleCallback) this.target).onStop();
                }
                if (((SessionState) this.context).lifecycleState >= 5) {
                    Objects.requireNonNull((LifecycleCallback) this.target);
                    return;
                }
                return;
            case 3:
                RequestInfo requestInfo = (RequestInfo) this.target;
                RequestSink requestSink = (RequestSink) this.context;
                ResponseData responseData = (ResponseData) this.data;
                // Forwards the index and key stored in the request info, together with the
                // response, to the sink.
                requestSink.onEvent(requestInfo.index, requestInfo.key, responseData);
                return;
            case 4:
                AdRequestHandler adRequestHandler = (AdRequestHandler) this.target;
                SlotRequest slotRequest = (SlotRequest) this.context;
                SlotParams slotParams = (SlotParams) this.data;
                // The handler's secondary callback is told of the request first and then again
                // with its params. Both calls run on this thread in that order.
                int logLevel = AdLogger.level;
                ((ResultCallback) adRequestHandler.secondary).onSlotRequested(slotRequest);
                ((ResultCallback) adRequestHandler.secondary).onSlotRequestedWithParams(slotRequest, slotParams);
                return;
            case 5:
                Context appContext = (Context) this.context;
                String appId = (String) this.data;
                // Config is initialized from the context before its values are read into the
                // bundle. The two storage keys are added only when denial is configured, and are
                // otherwise absent.
                ConfigKeys.initialize(appContext);
                Bundle bundle = new Bundle();
                bundle.putBoolean("measurementEnabled", ConfigValues.instance.store.get(ConfigKeys.MEASUREMENT_ENABLED).booleanValue());
                if (ConfigValues.instance.store.get(ConfigKeys.DENY_STORAGE).booleanValue()) {
                    bundle.putString("ad_storage", "denied");
                    bundle.putString("analytics_storage", "denied");
                }
                Objects.requireNonNull(appContext, "null reference");
                // Double-checked creation: the first caller creates the shared instance and later
                // calls reuse it, so appId and this bundle take effect only on that first
                // creation.
                if (AdsAnalytics.instance == null) {
                    synchronized (AdsAnalytics.class) {
                        if (AdsAnalytics.instance == null) {
                            AdsAnalytics.instance = new AdsAnalytics(appContext, "FA-Ads", "am", appId, bundle);
                        }
                    }
                }
                AnalyticsDelegate analyticsDelegate = AdsAnalytics.instance.delegate;
                MeasurementManager manager = null;
                try {
                    try {
                        DynamiteModule module;
                        try {
                            // PREFER_REMOTE loads the remote module when one is available. Any
                            // load failure is wrapped as ServiceException so the single outer
                            // catch logs it.
                            module = DynamiteModule.load(appContext, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
                        } catch (Exception e) {
                            throw new ServiceException(e);
                        }
                        IBinder binder = module.instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        int code = MeasurementConstants.code;
                        // A null binder leaves manager null. A same-process implementation is used
                        // directly, and otherwise calls go through a proxy over the binder.
                        if (binder != null) {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            if (queryLocalInterface instanceof MeasurementManager) {
                                manager = (MeasurementManager) queryLocalInterface;
                            } else {
                                manager = new MeasurementManagerProxy(binder);
                            }
                        }
                    } catch (Exception e) {
                        throw new ServiceException(e);
                    }
                    // a null manager surfaces as a NullPointerException and is logged below
                    manager.registerListener(ObjectWrapper.wrap(appContext), new ListenerWrapper(analyticsDelegate));
                } catch (ServiceException | NullPointerException | RemoteException e) {
                    // Registration failures are logged and swallowed, so the analytics instance
                    // stays set up even when the remote manager is unavailable.
                    LogUtil.warn("#007 Could not call remote method.", e);
                }
                return;
            case 6:
                p1_2 adViewHolder = (p1_2) this.target;
                Observer observer = (Observer) this.context;
                String key = (String) this.data;
                // Nothing happens when no value is held. An exception from onSuccess is caught and
                // passed with key to the holder rather than thrown out of run.
                if (adViewHolder.j.get() != null) {
                    try {
                        observer.onSuccess(adViewHolder.j.get());
                    } catch (Exception unused) {
                        adViewHolder.a(key, false);
                    }
                }
                return;
            case 7:
                z1_2 listener = ((AdHolder) this.context).listener;
                // With no listener the call is skipped silently.
                if (listener != null) {
                    ((a2_2) listener).h((String) this.data, (String) this.target);
                    return;
                }
                return;
            case 8:
                int storeVersion = PingStore.version;
                ContentValues values = new ContentValues();
                // Rows whose gws_query_id equals data are set to event_state 1 before processPings
                // runs, so processing sees them already updated. If no row matches, the update
                // changes nothing and processing still runs.
                values.put("event_state", Integer.valueOf(1));
                ((SQLiteDatabase) this.target).update("offline_buffered_pings", values, "gws_query_id = ?", new String[]{(String) this.data});
                PingStore.processPings((SQLiteDatabase) this.target, (PingRecord) this.context);
                return;
            case 9:
                Loader loader = (Loader) this.target;
                AdRequest adRequest = (AdRequest) this.context;
                AdSpec adSpec = (AdSpec) this.data;
                // The load's future is passed on together with the spec's timeout in seconds and
                // the loader's scheduler. The returned future then gets an AdActionTask listener,
                // wrapping a ResponseMapper for this loader, that runs on the loader's executor.
                Future2 future = u8.m(((AdLoaderFactory) loader.factory).load(adRequest, adSpec), adSpec.timeoutSeconds, TimeUnit.SECONDS, (ScheduledExecutorService) loader.scheduler);
                future.addListener(new AdActionTask(future, new ResponseMapper(loader)), loader.executor);
                return;
            case 10:
                ((VolleyRequest) this.target).onDeliver();
                // onDeliver has already run at this point. A null error means success and the
                // result is delivered, and otherwise the error goes to the listener.
                RequestError error = (RequestError) ((ResponseWrapper) this.context).error;
                if (error == null) {
                    ((VolleyRequest) this.target).deliverResponse(((ResponseWrapper) this.context).result);
                } else {
                    VolleyRequest volleyRequest = (VolleyRequest) this.target;
                    RequestListener requestListener;
                    // The listener is read under the request's lock but called outside it. A null
                    // listener drops the error.
                    synchronized (volleyRequest.lock) {
                        requestListener = volleyRequest.listener;
                    }
                    if (requestListener != null) {
                        requestListener.onError(error);
                    }
                }
                // An intermediate response only adds a marker and leaves the request open for a
                // later delivery. Anything else finishes the request with "done".
                if (((ResponseWrapper) this.context).intermediate) {
                    ((VolleyRequest) this.target).addMarker("intermediate-response");
                } else {
                    ((VolleyRequest) this.target).finish("done");
                }
                // The optional runnable runs last, after delivery and any finish, and may be null.
                Runnable runnable = (Runnable) this.data;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 11:
                AdTaskHolder adTaskHolder = (AdTaskHolder) this.target;
                CandidateList candidateList = (CandidateList) this.context;
                PeriodId candidate = (PeriodId) this.data;
                // Chain and config come from the holder's map and must both be non-null before any
                // chain field changes.
                q9 slotMap = adTaskHolder.holder;
                // Example: a list [P1, P2] with candidate C sets rewardType to P1 and rewardAmount
                // to C. A later run with [P3] and D moves them to P3 and D.
                AbstractCollection candidates = candidateList.toCollection();
                AdTaskChain adTaskChain = slotMap.h;
                SlotConfig slotConfig = slotMap.k;
                Objects.requireNonNull(slotConfig);
                Objects.requireNonNull(adTaskChain);
                adTaskChain.eventCategory = f7.q(candidates);
                // The playing (rewardType) and reading (rewardAmount) periods are set only for a
                // non-empty list. With an empty list they keep earlier values, while the queue in
                // eventCategory is still replaced.
                if (!candidates.isEmpty()) {
                    adTaskChain.rewardType = (PeriodId) ((CandidateCollection) candidates).get(0);
                    // A non-empty list requires a non-null candidate. Null throws before
                    // rewardAmount changes.
                    Objects.requireNonNull(candidate);
                    adTaskChain.rewardAmount = candidate;
                }
                // The current period (errorCode) is found once, from the chain state at that
                // moment. Later runs keep it and only resolve the timelines again.
                if (adTaskChain.errorCode == null) {
                    adTaskChain.errorCode = AdTaskChain.findMatchingItem(slotConfig, (f7) adTaskChain.eventCategory, (PeriodId) adTaskChain.rewardType, (TimelinePeriod) adTaskChain.objectId);
                }
                // Timelines are resolved on every run, whether or not a new current period was
                // found.
                adTaskChain.resolveCandidates(slotConfig.getTimeline());
                return;
            case 12:
                DyAdLoader dyAdLoader = (DyAdLoader) this.target;
                SlotRequest loadRequest = (SlotRequest) this.context;
                SlotParams loadParams = (SlotParams) this.data;
                // Mirrors kind 4 for the loader: onSlotLoad runs first, then onSlotLoadWithParams
                // with the same request.
                int loadLogLevel = AdLogger.level;
                ((LoadCallback) dyAdLoader.listener).onSlotLoad(loadRequest);
                ((LoadCallback) dyAdLoader.listener).onSlotLoadWithParams(loadRequest, loadParams);
                return;
            // The handled intent is the second constructor argument and the finished one is the
            // third. finishIntent runs only if handleIntent returns normally.
            case 13:
                ((IntentHandler) this.data).handleIntent((Intent) this.target);
                ((IntentHandler) this.data).finishIntent((Intent) this.context);
                return;
            default:
                // Reached by kind 14. The RPC runs synchronously on this thread and completes the
                // callback's task with the response.
                ProcessorTarget processorTarget = (ProcessorTarget) this.target;
                Bundle request = (Bundle) this.context;
                ResponseCallback responseCallback = (ResponseCallback) this.data;
                Objects.requireNonNull(processorTarget);
                try {
                    Bundle response = processorTarget.rpc.send(request);
                    responseCallback.task.setResult(response);
                    return;
                } catch (IOException e) {
                    responseCallback.task.setException(e);
                    return;
                }
        }
    }
}
