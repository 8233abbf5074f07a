/*
 * Holds one target object and, when run, performs the action that an integer tag selects for it.
 * Each constructor pairs one target type with its own kind value, covering every value from 0 to
 * 29. run() switches on that value, casts the target back to the matching type and calls into it.
 * Most branches forward a single call or a listener notification. A few carry more logic: a
 * once-only notification cancel, timeout handling for show calls and initialization, a blocking
 * report loop, a consent-value check and building the inspector JSON. Both fields are final, so
 * any locking happens on the targets themselves.
 */
package app.overlay;

import android.app.NotificationManager;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import ads.dispatch.AdRequestHandler;
import ads.dispatch.ConfigKeys;
import ads.dispatch.ConfigValues;
import ads.tasks.SubmittableTask;
import ads.tasks.TaskRunner;
import adcore.ExecutorHolder;
import adsdk.AdInspector;
import adsdk.AdSlotRegistry;
import adsdk.ClientRegistry;
import adsdk.CompletionProxy;
import adsdk.EngineEvent;
import adsdk.Environment;
import adsdk.ErrorFactory;
import adsdk.EventTarget;
import adsdk.FailureNotifier;
import adsdk.InitTask;
import adsdk.InspectorState;
import adsdk.JsBridge;
import adsdk.LoadListenerProxy;
import adsdk.RefreshTask;
import adsdk.RemoteCallback;
import adsdk.ReportTarget;
import adsdk.ShowCallbackTracker;
import adsdk.ShowError;
import adsdk.TimeoutAction;
import adsdk.ViewUpdater;
import app.holder.TaggedHolder;
import availability.AvailabilityState;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.j4;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.m4;
import com.google.android.gms.internal.ads.n2_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import core.AdInitializer;
import core.AdapterStatus;
import core.InterstitialHolder;

import connection.ClientConnection;
import connection.ConnectionListener;
import execution.ExecuteTask;
import services.AppServices;

/**
 * Runs one of several actions on its target; {@code kind} selects which.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Tag set by the constructor that matches the target's type. It picks the branch in run();
     * value 29 is the only one no case label names, so it falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in run() to the type that kind implies. Only the constructors set both fields, so each
     * cast in the matching branch fits the object given.
     */
    public final Object target;

    /**
     * Runs on whatever thread invokes it. No branch rethrows the RemoteException,
     * InterruptedException, SecurityException or JSONException it catches. Kind 11 does not return
     * until its thread is interrupted.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((OverlayPresenter) this.target).handleClose();
                return;
            case 1:
                TaskRunner taskRunner = (TaskRunner) this.target;
                Thread.currentThread();
                // Fails with NullPointerException before run() when the runner is null.
                Objects.requireNonNull(taskRunner);
                ((TaskRunner) this.target).run();
                return;
            case 2:
                ((com.google.android.gms.ads.internal.util.f_2) this.target).r();
                return;
            case 3:
                com.google.android.gms.common.api.internal.f_2 notificationTask = (com.google.android.gms.common.api.internal.f_2) this.target;
                GoogleApiAvailabilityLight checker = notificationTask.d;
                Context context = notificationTask.c;
                Objects.requireNonNull(checker);
                // getAndSet(true) returns the previous value of a static flag. Only the first run
                // in the process, across all instances, reaches the cancel; every later run
                // returns at once, even if that first cancel threw or found no manager.
                if (!AvailabilityState.notificationCancelled.getAndSet(true)) {
                    try {
                        // getSystemService can return null, which the next check handles. A
                        // SecurityException from the lookup or the cancel is swallowed, so this
                        // branch never throws.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                ConnectionListener listener = ((ClientConnection) this.target).listener;
                // The listener is handed a ConnectionResult built from status code 4 and nothing
                // else.
                ConnectionResult status = new ConnectionResult(4);
                ((com.google.android.gms.common.api.internal.c_2.c_3) listener).b(status);
                return;
            case 5:
                ((com.google.android.gms.internal.ads.d_2) this.target).k();
                return;
            case 6:
                break;
            case 7:
                AdSlotRegistry adSlotRegistry = (AdSlotRegistry) this.target;
                // A slot that has already completed ignores this late timer, so the observer hears
                // of a timeout only while the slot is still open.
                if (!adSlotRegistry.completed) {
                    adSlotRegistry.observer.notifyTimeout(adSlotRegistry);
                }
                break;
            case 8:
                ((FailureNotifier) this.target).notifyFailure(3);
                return;
            case 9:
                LoadListenerProxy loadProxy = (LoadListenerProxy) this.target;
                // With no listener attached nothing happens. A RemoteException from the remote
                // side is logged and dropped rather than rethrown.
                if (loadProxy.listener != null) {
                    try {
                        loadProxy.listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        androidx.lifecycle.LogUtil.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                CompletionProxy completionProxy = (CompletionProxy) this.target;
                RemoteCallback remoteCallback = completionProxy.callback;
                // Reports completion with an empty list. It is skipped when no callback is set,
                // and a RemoteException is only logged.
                if (remoteCallback != null) {
                    try {
                        remoteCallback.onComplete(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        androidx.lifecycle.LogUtil.warn("Could not notify onComplete event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                i0_2 csiReporter = (i0_2) this.target;
                Objects.requireNonNull(csiReporter);
                // Endless loop: take() blocks until an entry is queued, so this branch holds its
                // thread for as long as the reporter lives. Only an interrupt while waiting or
                // reading the target ends it.
                while (true) {
                    m0_2 entry;
                    ReportTarget reportTarget;
                    try {
                        entry = csiReporter.a.take();
                        reportTarget = entry.b();
                    } catch (InterruptedException e) {
                        androidx.lifecycle.LogUtil.warn("CsiReporter:reporter interrupted", e);
                        return;
                    }
                    // An entry whose target has an empty endpoint is still taken off the queue, so
                    // it is dropped rather than retried.
                    if (!TextUtils.isEmpty(reportTarget.endpoint)) {
                        LinkedHashMap<String, String> baseParams = csiReporter.b;
                        Map<String, String> params;
                        // The entry's map is read while holding the entry's lock object, and the
                        // runtime refresh happens under that same lock first.
                        synchronized (entry.c) {
                            AppServices.instance.runtime.refresh();
                            params = entry.b;
                        }
                        // The reporter's base map and the entry's map go through the reporter's
                        // own call, and the result goes with the target to its second call.
                        csiReporter.b(csiReporter.a(baseParams, params), reportTarget);
                    }
                }
            case 12:
                ((EngineEvent) this.target).dispatch();
                return;
            case 13:
                ((ViewUpdater) this.target).update();
                return;
            case 14:
                a2_2 surfaceOwner = (a2_2) this.target;
                String[] args = new String[0];
                int x = a2_2.x;
                // Calls the owner with the event name "surfaceDestroyed" and an empty argument
                // array. The static x read just above is not used.
                surfaceOwner.c("surfaceDestroyed", args);
                return;
            case 15:
                h2_2 overlayHost = (h2_2) this.target;
                overlayHost.f.f0();
                OverlayPresenter presenter = overlayHost.f.E();
                // With no presenter nothing is removed. Otherwise the content view is detached
                // from its container before cleanUp(true) runs.
                if (presenter != null) {
                    presenter.container.removeView(presenter.contentView);
                    presenter.cleanUp(true);
                    return;
                }
                return;
            case 16:
                j2_2.U0((j2_2) this.target);
                return;
            case 17:
                m2_2 consentCheck = (m2_2) this.target;
                Objects.requireNonNull(consentCheck);
                AppServices services = AppServices.instance;
                com.google.android.gms.ads.internal.util.f_2 settings = (com.google.android.gms.ads.internal.util.f_2) services.runtime.settings();
                settings.m();
                boolean enabled;
                // m() is called on each settings object before its fields are read, and each field
                // is read under the settings' lock object a.
                synchronized (settings.a) {
                    enabled = settings.w;
                }
                // The stored value is only checked when the boolean read above is true. Otherwise
                // the branch returns with the settings unchanged.
                if (enabled) {
                    com.google.android.gms.ads.internal.util.f_2 currentSettings = (com.google.android.gms.ads.internal.util.f_2) services.runtime.settings();
                    currentSettings.m();
                    String storedValue;
                    synchronized (currentSettings.a) {
                        storedValue = currentSettings.x;
                    }
                    // The validator gets the check's own value, the stored value and a value from
                    // the check's g. On a false result the settings get k(false) and then l("") on
                    // two fresh settings() fetches.
                    if (!services.validator.isValid(consentCheck.f, storedValue, consentCheck.g.f)) {
                        ((com.google.android.gms.ads.internal.util.f_2) services.runtime.settings()).k(false);
                        ((com.google.android.gms.ads.internal.util.f_2) services.runtime.settings()).l("");
                    }
                }
                return;
            case 18:
                n2_2 executorOwner = (n2_2) this.target;
                // The work is submitted to the owner's executor g, wrapped in an ExecuteTask,
                // instead of being done on this thread.
                executorOwner.g.execute(new ExecuteTask(executorOwner));
                return;
            case 19:
                // Swapping in null means only the first run to reach this reference gets the
                // Runnable. Later runs, or runs on other threads sharing it, see null and do
                // nothing.
                Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 20:
                ShowCallbackTracker tracker = (ShowCallbackTracker) this.target;
                // The tracker's own monitor is held for the log, the failure and the flag update
                // together. Code that also synchronizes on the tracker sees all three changes or
                // none.
                synchronized (tracker) {
                    androidx.lifecycle.LogUtil.warn("Timeout waiting for show call succeed to be called.");
                    tracker.fail(new ShowError("Timeout for show call succeed."));
                    // The flag is set only after fail() has returned inside the lock.
                    tracker.timedOut = true;
                }
                return;
            case 21:
                ((TimeoutAction) this.target).onTimeout();
                return;
            case 22:
                // The holder's second element must be an ExecutorHolder and its first a Map. The
                // map is given to that holder's delegate.
                TaggedHolder taggedHolder = (TaggedHolder) this.target;
                ((ExecutorHolder) taggedHolder.second).delegate.accept((Map) taggedHolder.first);
                return;
            case 23:
                AdInitializer adInitializer = (AdInitializer) this.target;
                synchronized (adInitializer) {
                    // The check and the status update both happen under the initializer's lock, so
                    // an initialization that finished first makes this timer do nothing.
                    if (!adInitializer.initialized) {
                        // Latency is the clock's current elapsed time minus the start time, cast
                        // to int. For example, a start of 5000 and a current reading of 35000 give
                        // 30000. The adapter is marked not ready with the description "Timeout."
                        adInitializer.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatus("com.google.android.gms.ads.MobileAds", false, (int) (AppServices.instance.clock.elapsedRealtime() - adInitializer.startTime), "Timeout."));
                        // Completes the future exceptionally with a bare Exception, so its waiters
                        // see a failure rather than a result.
                        adInitializer.future.setException(new Exception());
                    }
                }
                return;
            case 24:
                AdInspector inspector = (AdInspector) this.target;
                JsBridge bridge = inspector.bridge;
                InspectorState state = inspector.state;
                JSONObject json;
                // The whole JSON is built while holding the state's lock. The reset of
                // networkExtras below is a lasting change to the state, made under that lock.
                synchronized (state) {
                    json = new JSONObject();
                    try {
                        json.put("platform", "ANDROID");
                        json.put("internalSdkVersion", state.sdkVersion);
                        json.put("adapters", state.adapters.toJson());
                        long extrasExpiry = state.extrasExpiry;
                        AppServices appServices = AppServices.instance;
                        // Expiry is compared in whole seconds. For example, with an expiry of 100
                        // a current time of 100500 ms gives 100, so the extras are kept; 101000 ms
                        // gives 101, so they become "{}".
                        if (extrasExpiry < appServices.clock.currentTimeMillis() / 1000) {
                            state.networkExtras = "{}";
                        }
                        json.put("networkExtras", state.networkExtras);
                        json.put("adSlots", state.adSlots());
                        json.put("appInfo", state.appInfo.toJson());
                        String cldJson = ((com.google.android.gms.ads.internal.util.f_2) appServices.runtime.settings()).n().e;
                        // The cld string is parsed as JSON only when it is non-empty. A malformed
                        // string throws JSONException, which the catch below handles.
                        if (!TextUtils.isEmpty(cldJson)) {
                            json.put("cld", new JSONObject(cldJson));
                        }
                        // Needs both the config flag and a non-empty string. The raw string is
                        // logged at debug level before it is parsed.
                        if (ConfigValues.instance.store.get(ConfigKeys.POLICY_VIOLATIONS_ENABLED).booleanValue() && !TextUtils.isEmpty(state.policyViolations)) {
                            androidx.lifecycle.LogUtil.debug("Policy violation data: " + state.policyViolations);
                            json.put("policyViolations", new JSONObject(state.policyViolations));
                        }
                        // Both the action and the gesture are added only when this config flag is
                        // on.
                        if (ConfigValues.instance.store.get(ConfigKeys.OPEN_ACTION_ENABLED).booleanValue()) {
                            json.put("openAction", state.openAction);
                            json.put("gesture", state.gesture);
                        }
                    } catch (JSONException e) {
                        // On a JSON error the keys added so far stay in the object, and that
                        // partial object is still published below.
                        AppServices.instance.runtime.reportException(e, "Inspector.toJson");
                        androidx.lifecycle.LogUtil.warn("Ad inspector encountered an error", e);
                    }
                }
                // Runs after the lock is released, on both the normal and the error path.
                bridge.setValue("window.inspectorInfo", json.toString());
                return;
            case 25:
                ((SubmittableTask) this.target).execute();
                return;
            case 26:
                ((RefreshTask) this.target).execute();
                return;
            // The target's d.i must be an InterstitialHolder. It is sent the error that
            // ErrorFactory builds from code 4 with two null arguments.
            case 27:
                ((InterstitialHolder) ((j4) this.target).d.i).reportFailure(ErrorFactory.create(4, null, null));
                return;
            // Goes from the request's i, cast to j4, through its d.h to an EventTarget, and fires
            // its event.
            case 28:
                ((EventTarget) ((j4) ((h1_2) this.target).i).d.h).notifyEvent();
                return;
            // Reached only by kind 29, which the m4 constructor sets.
            default:
                m4 initRequest = (m4) this.target;
                Objects.requireNonNull(initRequest);
                Environment environment = ClientRegistry.instance.environment;
                // isReady() is a static check, so the environment read above is not used. When
                // ready, the request is given c4(5) on this thread; otherwise an InitTask for it
                // is queued on the executor from f.f().
                if (Environment.isReady()) {
                    initRequest.c4(5);
                    return;
                } else {
                    initRequest.f.f().execute(new InitTask(initRequest));
                    return;
                }
        }
    }

    public DispatchRunnable(a2_2 surfaceOwner) {
        this.kind = 14;
        this.target = surfaceOwner;
    }

    public DispatchRunnable(OverlayPresenter presenter) {
        this.kind = 0;
        this.target = presenter;
    }

    public DispatchRunnable(TaskRunner taskRunner) {
        this.kind = 1;
        this.target = taskRunner;
    }

    public DispatchRunnable(AdRequestHandler adRequestHandler) {
        this.kind = 6;
        this.target = adRequestHandler;
    }

    public DispatchRunnable(ClientConnection connection) {
        this.kind = 4;
        this.target = connection;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.d_2 internalTask) {
        this.kind = 5;
        this.target = internalTask;
    }

    public DispatchRunnable(EngineEvent engineEvent) {
        this.kind = 12;
        this.target = engineEvent;
    }

    public DispatchRunnable(ViewUpdater viewUpdater) {
        this.kind = 13;
        this.target = viewUpdater;
    }

    public DispatchRunnable(j2_2 pendingTask) {
        this.kind = 16;
        this.target = pendingTask;
    }

    public DispatchRunnable(FailureNotifier failureNotifier) {
        this.kind = 8;
        this.target = failureNotifier;
    }

    public DispatchRunnable(LoadListenerProxy loadProxy) {
        this.kind = 9;
        this.target = loadProxy;
    }

    public DispatchRunnable(CompletionProxy completionProxy) {
        this.kind = 10;
        this.target = completionProxy;
    }

    public DispatchRunnable(AdInspector inspector) {
        this.kind = 24;
        this.target = inspector;
    }

    public DispatchRunnable(h2_2 overlayHost) {
        this.kind = 15;
        this.target = overlayHost;
    }

    public DispatchRunnable(m2_2 consentCheck) {
        this.kind = 17;
        this.target = consentCheck;
    }

    public DispatchRunnable(n2_2 executorOwner) {
        this.kind = 18;
        this.target = executorOwner;
    }

    public DispatchRunnable(h1_2 nestedRequest) {
        this.kind = 28;
        this.target = nestedRequest;
    }

    public DispatchRunnable(m4 initRequest) {
        this.kind = 29;
        this.target = initRequest;
    }

    public DispatchRunnable(j4 loadRequest) {
        this.kind = 27;
        this.target = loadRequest;
    }

    public DispatchRunnable(TimeoutAction timeoutAction) {
        this.kind = 21;
        this.target = timeoutAction;
    }

    public DispatchRunnable(ShowCallbackTracker tracker) {
        this.kind = 20;
        this.target = tracker;
    }

    public DispatchRunnable(RefreshTask refreshTask) {
        this.kind = 26;
        this.target = refreshTask;
    }

    public DispatchRunnable(SubmittableTask syncTask) {
        this.kind = 25;
        this.target = syncTask;
    }

    public DispatchRunnable(TaggedHolder taggedHolder) {
        this.kind = 22;
        this.target = taggedHolder;
    }

    public DispatchRunnable(AtomicReference atomicReference) {
        this.kind = 19;
        this.target = atomicReference;
    }

    public DispatchRunnable(AdSlotRegistry adSlotRegistry) {
        this.kind = 7;
        this.target = adSlotRegistry;
    }

    public DispatchRunnable(i0_2 csiReporter) {
        this.kind = 11;
        this.target = csiReporter;
    }

    public DispatchRunnable(com.google.android.gms.ads.internal.util.f_2 settings) {
        this.kind = 2;
        this.target = settings;
    }

    public DispatchRunnable(AdInitializer adInitializer) {
        this.kind = 23;
        this.target = adInitializer;
    }

    public DispatchRunnable(com.google.android.gms.common.api.internal.f_2 notificationTask) {
        this.kind = 3;
        this.target = notificationTask;
    }
}
