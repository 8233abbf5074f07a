/*
 * Bundles many unrelated deferred ad actions into one Runnable. Each constructor records an
 * integer type code plus two objects, and run() switches on that code to cast the objects back and
 * perform the matching action. The actions include: handing a finished future's outcome to a
 * callback, re-queuing a preloaded response, measuring a view for content, framing or piping bytes
 * through streams, forwarding GMSG URLs, initializing mediation adapters from a config response,
 * and loading ads. The fields hold plain Objects, so each constructor's choice of which argument
 * goes into target and which into payload must match the casts in the case that reads them.
 */
package ads.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import content.ContentCounts;

import core.ActiveViewUpdater;
import core.AdEvent;
import core.AdEventDispatcher;
import core.AdInitializer;
import core.AdLoadCallback;
import core.AdLogger;
import core.AdPlayerController;
import core.AdResponseData;
import core.AdResponseEntry;
import core.AdSlotListener;
import core.AdSlotRegistry;
import core.AdSurfaceHolder;
import core.AdWebViewState;
import core.AdapterInitListener;
import core.AdapterInitTask;
import core.AdapterPair;
import core.AdapterStatus;
import core.AdapterWrapper2;
import core.BundleAdPayload;
import core.CldHandler;
import core.ConnectionHolder;
import core.ExoPlayerAdapterHost;
import core.FailableFuture;
import core.FutureUtils;
import core.GmsgHandler;
import core.InitTask;
import core.InterstitialHolder;
import core.JsWebEventSink;
import core.RemoteCallback;
import core.RewardedAdHost;
import core.ThrowableHelper;
import core.WebViewBridge;

import ads.dispatch.AdRequestHandler;
import ads.dispatch.AdRequestParams;
import ads.dispatch.AdapterException;
import ads.dispatch.CancelableTask;
import ads.dispatch.ConfigKeys;
import ads.dispatch.ConfigValues;
import ads.dispatch.Disposable;
import ads.dispatch.EventEmitter;
import ads.dispatch.Future2;
import ads.dispatch.ImmediateFuture;
import ads.dispatch.ResultCallback;
import ads.dispatch.TaskExecutor;

import app.holder.TaggedHolder;

import overlay.AdOverlayLauncher;

import preload.AdPreloader;

import runtime.AppServices;

import util.OverloadMarker;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.g5;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.j4;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.n4;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u5;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.zzbxt;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances never change after construction, so one task can be posted to an executor and run
 * later. Case 16 checks that it is on the main thread and throws otherwise.
 */
public final class AdActionTask implements Runnable {

    /**
     * Selects the branch in run() and in toString(). It is set only by the constructors, to a
     * value from 0 to 29. A code with no explicit case, such as 29 from the future constructor,
     * falls into the default branch.
     */
    public final int type;
    /**
     * Usually the object acted on. The constructors for types 5, 6, 7, 8, 9, 10, 11 and 28 instead
     * put their first argument in payload and their second here. Check the constructor before
     * changing a cast.
     */
    public final Object target;
    /**
     * The argument the action consumes; its runtime type depends entirely on type.
     */
    public final Object payload;

    /**
     * Type 27 loads url into the WebView when run.
     */
    public AdActionTask(WebView webView, String url) {
        this.type = 27;
        this.target = webView;
        this.payload = url;
    }

    /**
     * Types 8 and 9 both keep a TaggedHolder in payload; the type 8 branch of run returns without
     * using either argument.
     */
    public AdActionTask(TaggedHolder taggedHolder, CancelableTask cancelableTask) {
        this.type = 8;
        this.payload = taggedHolder;
        this.target = cancelableTask;
    }

    /**
     * The surface is kept in target, but the type 9 branch reaches the player through the holder
     * rather than through the surface.
     */
    public AdActionTask(TaggedHolder taggedHolder, Surface surface) {
        this.type = 9;
        this.payload = taggedHolder;
        this.target = surface;
    }

    /**
     * The registry goes in payload and the slot owner in target; run clears the owner's listener
     * and then destroys every registered slot.
     */
    public AdActionTask(AdSlotRegistry adSlotRegistry, h1_2 slotOwner) {
        this.type = 7;
        this.payload = adSlotRegistry;
        this.target = slotOwner;
    }

    /**
     * Type 10 measures the view's content with the fetch task and may queue the resulting
     * snapshot.
     */
    public AdActionTask(com.google.android.gms.internal.ads.p_2 fetchTask, View view) {
        this.type = 10;
        this.payload = fetchTask;
        this.target = view;
    }

    public AdActionTask(zzbxt overlayHost, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.type = 11;
        this.payload = overlayHost;
        this.target = adOverlayInfoParcel;
    }

    /**
     * Type 12 writes the bytes as a length-prefixed frame and then closes the stream, so the
     * caller must not keep using the stream after run.
     */
    public AdActionTask(OutputStream outputStream, byte[] bytes) {
        this.type = 12;
        this.target = outputStream;
        this.payload = bytes;
    }

    public AdActionTask(ExoPlayerAdapterHost exoPlayerAdapterHost, String extra) {
        this.type = 13;
        this.target = exoPlayerAdapterHost;
        this.payload = extra;
    }

    /**
     * Type 14 forwards the map unchanged as a web event from the bridge.
     */
    public AdActionTask(WebViewBridge webViewBridge, Map paramsMap) {
        this.type = 14;
        this.target = webViewBridge;
        this.payload = paramsMap;
    }

    public AdActionTask(GmsgHandler gmsgHandler, String url) {
        this.type = 15;
        this.target = gmsgHandler;
        this.payload = url;
    }

    /**
     * The runnable may be null; if present it runs before any adapter is initialized.
     */
    public AdActionTask(m2_2 rewardedManager, Runnable runnable) {
        this.type = 16;
        this.target = rewardedManager;
        this.payload = runnable;
    }

    public AdActionTask(ActiveViewUpdater activeViewUpdater, JSONObject jsonObject) {
        this.type = 17;
        this.target = activeViewUpdater;
        this.payload = jsonObject;
    }

    public AdActionTask(EventEmitter eventEmitter, Object event) {
        this.type = 18;
        this.target = eventEmitter;
        this.payload = event;
    }

    public AdActionTask(AdEventDispatcher adEventDispatcher, AdEvent adEvent) {
        this.type = 19;
        this.target = adEventDispatcher;
        this.payload = adEvent;
    }

    public AdActionTask(AdInitializer adInitializer, RemoteCallback remoteCallback) {
        this.type = 20;
        this.target = adInitializer;
        this.payload = remoteCallback;
    }

    /**
     * Type 21 parses response as a JSON config and starts one initialization per adapter key it
     * contains.
     */
    public AdActionTask(CldHandler cldHandler, String response) {
        this.type = 21;
        this.target = cldHandler;
        this.payload = response;
    }

    public AdActionTask(h1_2 interstitialOwner, AdRequestParams adRequestParams) {
        this.type = 22;
        this.target = interstitialOwner;
        this.payload = adRequestParams;
    }

    public AdActionTask(RewardedAdHost rewardedAdHost, AdRequestParams adRequestParams) {
        this.type = 23;
        this.target = rewardedAdHost;
        this.payload = adRequestParams;
    }

    /**
     * The marker only selects this overload over the type 23 one and is not stored; type 24
     * differs only in the cast used to reach the loader.
     */
    public AdActionTask(RewardedAdHost rewardedAdHost, AdRequestParams adRequestParams, OverloadMarker marker) {
        this.type = 24;
        this.target = rewardedAdHost;
        this.payload = adRequestParams;
    }

    /**
     * Type 25 takes ownership of both the input stream and the descriptor and closes them when
     * run.
     */
    public AdActionTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.type = 25;
        this.target = inputStream;
        this.payload = parcelFileDescriptor;
    }

    public AdActionTask(ConnectionHolder connectionHolder, String message) {
        this.type = 26;
        this.target = connectionHolder;
        this.payload = message;
    }

    /**
     * The source goes in payload and the consumer in target, and both are handed to the static
     * k8.s in that order.
     */
    public AdActionTask(k8 source, d7 consumer) {
        this.type = 28;
        this.payload = source;
        this.target = consumer;
    }

    /**
     * The switch in run() has no case 29, so this task takes the default branch, which reports the
     * future's outcome to disposable. toString() also gives this type its own form.
     */
    public AdActionTask(Future future, Disposable disposable) {
        this.type = 29;
        this.target = future;
        this.payload = disposable;
    }

    public AdActionTask(AdPreloader preloader, AdResponseEntry[] adResponseEntries) {
        this.type = 1;
        this.target = preloader;
        this.payload = adResponseEntries;
    }

    /**
     * Type 0 checks access for the request and schedules follow-up work on taskExecutor only when
     * access is granted.
     */
    public AdActionTask(AdRequestCheck check, TaskExecutor taskExecutor) {
        this.type = 0;
        this.target = check;
        this.payload = taskExecutor;
    }

    public AdActionTask(AdRequestHandler adRequestHandler, AdResponseData adResponseData) {
        this.type = 3;
        this.target = adRequestHandler;
        this.payload = adResponseData;
    }

    public AdActionTask(AdRequestHandler adRequestHandler, CancelableTask cancelableTask) {
        this.type = 6;
        this.payload = adRequestHandler;
        this.target = cancelableTask;
    }

    public AdActionTask(AdRequestHandler adRequestHandler, Exception exception) {
        this.type = 4;
        this.target = adRequestHandler;
        this.payload = exception;
    }

    /**
     * Unlike the type 3 and type 4 constructors, this one puts the handler in payload and the
     * message in target.
     */
    public AdActionTask(AdRequestHandler adRequestHandler, String message) {
        this.type = 5;
        this.payload = adRequestHandler;
        this.target = message;
    }

    /**
     * Each case casts the fields back to the types its constructor stored. A mismatch fails with
     * ClassCastException when the task runs, not when it is built.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                AdRequestCheck check = (AdRequestCheck) this.target;
                TaskExecutor taskExecutor = (TaskExecutor) this.payload;
                Objects.requireNonNull(check);
                // If the access checker allows the check's context, tag and data, a DeferredTask
                // built from the check is posted to the executor. Otherwise access is requested
                // and nothing is scheduled in this pass.
                if (AppServices.INSTANCE.accessChecker.isAllowed(check.context, check.tag, check.data)) {
                    taskExecutor.execute(new DeferredTask(check, 2));
                    return;
                } else {
                    AppServices.INSTANCE.accessChecker.requestAccess(check.context, check.tag, check.data);
                    return;
                }
            }
            case 1: {
                AdPreloader preloader = (AdPreloader) this.target;
                AdResponseEntry[] adResponseEntries = (AdResponseEntry[]) this.payload;
                Objects.requireNonNull(preloader);
                // Only the first array element is read. An empty array throws
                // ArrayIndexOutOfBoundsException, and a null first entry leaves the queue
                // unchanged.
                AdResponseEntry firstEntry = adResponseEntries[0];
                if (firstEntry != null) {
                    g5 responseQueue = preloader.responseQueue;
                    Future2 future = FutureUtils.immediateFuture(firstEntry);
                    // The queue's deque is guarded by the queue object's monitor. addFirst places
                    // this already-completed future ahead of everything already queued.
                    synchronized (responseQueue) {
                        responseQueue.a.addFirst(future);
                    }
                    return;
                }
                return;
            }
            case 2:
            // Handles type 2, type 29 and any unlisted code. Target must be a Future and payload a
            // Disposable, and one of onFailure or onSuccess is called on it.
            default: {
                Future future = (Future) this.target;
                // A FailableFuture that already reports a failure skips getDone entirely, so the
                // failure reaches the callback as is, without a wrapper.
                if (future instanceof FailableFuture) {
                    Throwable failure = ((FailableFuture) future).getFailure();
                    if (failure != null) {
                        ((Disposable) this.payload).onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // ExecutionException is unwrapped to its cause so the callback sees the
                    // original error. RuntimeException and Error from getDone are passed on
                    // directly.
                    result = FutureUtils.getDone((Future) this.target);
                } catch (ExecutionException e) {
                    ((Disposable) this.payload).onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((Disposable) this.payload).onFailure(e);
                    return;
                } catch (Error e) {
                    ((Disposable) this.payload).onFailure(e);
                    return;
                }
                ((Disposable) this.payload).onSuccess(result);
                return;
            }
            case 3: {
                AdRequestHandler adRequestHandler = (AdRequestHandler) this.target;
                AdResponseData adResponseData = (AdResponseData) this.payload;
                // The handler's secondary field is cast to the result callback. Type 3 delivers
                // the response data here, and type 4 delivers the exception through the same
                // callback.
                ResultCallback resultCallback = (ResultCallback) adRequestHandler.secondary;
                int level = AdLogger.level;
                resultCallback.onSuccess(adResponseData);
                return;
            }
            case 4: {
                AdRequestHandler adRequestHandler = (AdRequestHandler) this.target;
                Exception exception = (Exception) this.payload;
                ResultCallback resultCallback = (ResultCallback) adRequestHandler.secondary;
                int level = AdLogger.level;
                resultCallback.onFailure(exception);
                return;
            }
            case 5:
                break;
            case 6:
                // Only acquires and releases the task's monitor.
                synchronized (((CancelableTask) this.target)) {
                }
                break;
            case 7: {
                h1_2 slotOwner = (h1_2) this.target;
                // The owner's listener reference is cleared before any slot is destroyed.
                if (((AdSlotListener) slotOwner.i) != null) {
                    slotOwner.i = null;
                }
                AdSlotRegistry adSlotRegistry = (AdSlotRegistry) this.payload;
                // The slot count is read once, before the loop, and slots are reached by index
                // through valueAt. destroy() must not add or remove entries, or the indices would
                // shift.
                int size = adSlotRegistry.slots.size();
                for (int index = 0; index < size; index++) {
                    ((AdSlotRegistry) this.payload).slots.valueAt(index).destroy();
                }
                return;
            }
            case 8:
                return;
            case 9: {
                AdSurfaceHolder surfaceHolder = (AdSurfaceHolder) ((TaggedHolder) this.payload).second;
                Surface surface = (Surface) this.target;
                // The holder's second element is cast twice to reach its player controller.
                // refresh() is called only when a controller is present, and the surface itself is
                // not passed on.
                AdPlayerController adPlayerController = ((c2_2) surfaceHolder).r;
                if (adPlayerController != null) {
                    adPlayerController.refresh();
                }
                return;
            }
            case 10: {
                com.google.android.gms.internal.ads.p_2 fetchTask = (com.google.android.gms.internal.ads.p_2) this.payload;
                View view = (View) this.target;
                Objects.requireNonNull(fetchTask);
                try {
                    // The snapshot is built from eight of the task's fields and then passed to
                    // fetchTask.a together with the view, which returns the two counts used below.
                    com.google.android.gms.internal.ads.l_2 snapshot = new com.google.android.gms.internal.ads.l_2(fetchTask.k, fetchTask.l, fetchTask.m, fetchTask.n, fetchTask.o, fetchTask.p, fetchTask.q, fetchTask.t);
                    Context context = AppServices.INSTANCE.contextHolder.getContext();
                    // The tag check applies only when a context exists and the task's r value is
                    // non-empty. The configured tag name is resolved to an id resource in the
                    // app's package, and a view whose tag under that id equals r is skipped.
                    if (context != null && !TextUtils.isEmpty(fetchTask.r)) {
                        String tagName = ConfigValues.instance.store.get(ConfigKeys.CONTENT_TAG_KEY);
                        String tag = (String) view.getTag(context.getResources().getIdentifier(tagName, "id", context.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.r)) {
                            return;
                        }
                    }
                    ContentCounts counts = fetchTask.a(view, snapshot);
                    snapshot.b();
                    // With both counts zero nothing is queued. Otherwise the snapshot is queued
                    // when the secondary count is non-zero, or when snapshot.k is non-zero and no
                    // equal snapshot is already queued. Example: primary 3, secondary 0, k 2 is
                    // queued unless contains() finds a match; primary 3, secondary 0, k 0 is
                    // dropped.
                    if (counts.primaryCount == 0 && counts.secondaryCount == 0) {
                        return;
                    }
                    if (counts.secondaryCount != 0 || snapshot.k != 0) {
                        if (counts.secondaryCount == 0) {
                            com.google.android.gms.internal.ads.m_2 contentQueue = fetchTask.i;
                            boolean alreadyQueued;
                            // The queue's collection c is read under its lock object a.
                            synchronized (contentQueue.a) {
                                alreadyQueued = contentQueue.c.contains(snapshot);
                            }
                            if (alreadyQueued) {
                                return;
                            }
                        }
                        fetchTask.i.b(snapshot);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    androidx.lifecycle.LogUtil.error("Exception in fetchContentOnUIThread", e);
                    t1_2 sharedState = AppServices.INSTANCE.sharedState;
                    j1_2.d(sharedState.e, sharedState.f).a(e, "ContentFetchTask.fetchContent");
                    return;
                }
            }
            case 11: {
                AdOverlayLauncher overlayLauncher = AppServices.INSTANCE.overlayLauncher;
                // Opens the overlay described by the parcel, using the host's field a and passing
                // true as the last argument.
                AdOverlayLauncher.show(((zzbxt) this.payload).a, (AdOverlayInfoParcel) this.target, true);
                return;
            }
            case 12: {
                OutputStream outputStream = (OutputStream) this.target;
                byte[] bytes = (byte[]) this.payload;
                DataOutputStream dataOutputStream = null;
                try {
                    // Frames the data as a four-byte big-endian length followed by the raw bytes,
                    // so a reader can read the int and then exactly that many bytes. Example: a
                    // 300-byte array is written as 00 00 01 2C followed by the 300 bytes.
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    // A write failure is logged and reported under a fixed tag rather than thrown,
                    // and the stream is still closed in the finally block.
                    androidx.lifecycle.LogUtil.error("Error transporting the ad response", e);
                    t1_2 sharedState = AppServices.INSTANCE.sharedState;
                    j1_2.d(sharedState.e, sharedState.f).a(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Closing the DataOutputStream also closes the stream it wraps, so the raw
                    // stream is closed directly only when the wrapper was never created. Close
                    // failures are ignored so they cannot replace a write error already reported.
                    try {
                        if (dataOutputStream != null) {
                            dataOutputStream.close();
                        } else if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
            case 13: {
                ExoPlayerAdapterHost exoPlayerAdapterHost = (ExoPlayerAdapterHost) this.target;
                String extra = (String) this.payload;
                z1_2 eventListener = exoPlayerAdapterHost.eventListener;
                // The error string is reported as an exception event with the keys what and extra,
                // and only when a listener is attached; with no listener it is dropped.
                if (eventListener != null) {
                    ((a2_2) eventListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                }
                return;
            }
            case 14: {
                // The bridge is used through its JsWebEventSink type, and the params are forwarded
                // unchanged as the onGcacheInfoEvent payload.
                JsWebEventSink eventSink = (WebViewBridge) this.target;
                Map params = (Map) this.payload;
                int constant = c2_2.B;
                eventSink.dispatchEvent("onGcacheInfoEvent", params);
                return;
            }
            case 15: {
                GmsgHandler gmsgHandler = (GmsgHandler) this.target;
                String url = (String) this.payload;
                AdWebViewState adWebViewState = gmsgHandler.state;
                // The url is parsed into a Uri and handed to the client of the state's web view.
                // Without a client the message is dropped after a warning.
                Uri parse = Uri.parse(url);
                h2_2 webViewClient = ((j2_2) adWebViewState.webView).r;
                if (webViewClient == null) {
                    androidx.lifecycle.LogUtil.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    webViewClient.b(parse);
                    return;
                }
            }
            case 16: {
                m2_2 rewardedManager = (m2_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                Objects.requireNonNull(rewardedManager);
                // Must run on the main thread; the check throws before any status is read or any
                // adapter is touched.
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                Map<String, AdapterStatus> statuses = ((com.google.android.gms.ads.internal.util.f_2) AppServices.INSTANCE.sharedState.f()).n().c;
                // With no adapter statuses the method returns early, and the optional runnable is
                // not run either.
                if (statuses.isEmpty()) {
                    return;
                }
                // If the optional runnable throws, the whole initialization is abandoned after a
                // warning.
                if (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        androidx.lifecycle.LogUtil.warn("Could not initialize rewarded ads.", th);
                        return;
                    }
                }
                // Continues only while the reference held in rewardedManager.h.b is non-null.
                if (rewardedManager.h.b.get() == null) {
                    return;
                }
                // Maps each adapter class name to the ad unit ids that use it. Every class named
                // in any mediation config gets an entry, even when that config has no ad unit id.
                // Example: configs {classes [A, B], unit u1} and {classes [A], unit null} give
                // A→[u1] and B→[u1].
                HashMap adUnitsByAdapter = new HashMap();
                Iterator<AdapterStatus> it = statuses.values().iterator();
                while (it.hasNext()) {
                    for (com.google.android.gms.internal.ads.z0_2 mediationConfig : it.next().adapters) {
                        String adUnitId = mediationConfig.g;
                        for (String adapterClass : mediationConfig.a) {
                            if (!adUnitsByAdapter.containsKey(adapterClass)) {
                                adUnitsByAdapter.put(adapterClass, new ArrayList());
                            }
                            if (adUnitId != null) {
                                ((Collection) adUnitsByAdapter.get(adapterClass)).add(adUnitId);
                            }
                        }
                    }
                }
                // The same empty JSON object is passed to every adapter lookup.
                JSONObject emptyParams = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) adUnitsByAdapter.entrySet()) {
                    String adapterName = (String) entry.getKey();
                    try {
                        // Each adapter is handled on its own: an AdapterException from the lookup,
                        // the initializable check or initialize is logged for that adapter, and
                        // the loop moves on. A null lookup result, an empty wrapper or a false
                        // initializable check skips the adapter without a log.
                        AdapterPair adapterPair = rewardedManager.i.a(adapterName, emptyParams);
                        if (adapterPair != null) {
                            AdapterWrapper2 adapterWrapper2 = (AdapterWrapper2) adapterPair.wrapper;
                            if (!adapterWrapper2.isEmpty()) {
                                boolean initializable;
                                try {
                                    // Throwables from the adapter's own code are wrapped so that
                                    // the per-adapter catch below also handles them.
                                    initializable = adapterWrapper2.adapter.isInitializable();
                                } catch (Throwable th) {
                                    throw new AdapterException(th);
                                }
                                if (initializable) {
                                    x3_2 initCallback = (x3_2) adapterPair.callback;
                                    List adUnitIds = (List) entry.getValue();
                                    Context appContext = rewardedManager.f;
                                    try {
                                        // The adapter receives the manager's context wrapped with
                                        // ObjectWrapper, the pair's callback and the ad unit ids
                                        // collected for its class name.
                                        adapterWrapper2.adapter.initialize(ObjectWrapper.wrap(appContext), initCallback, adUnitIds);
                                    } catch (Throwable th) {
                                        throw new AdapterException(th);
                                    }
                                    androidx.lifecycle.LogUtil.debug("Initialized rewarded video mediation adapter " + adapterName);
                                }
                            }
                        }
                    } catch (AdapterException e) {
                        androidx.lifecycle.LogUtil.warn("Failed to initialize rewarded video mediation adapter \"" + adapterName + "\"", e);
                    }
                }
                return;
            }
            case 17: {
                ActiveViewUpdater activeViewUpdater = (ActiveViewUpdater) this.target;
                // Sends the JSON as the AFMA_updateActiveView message through the updater's sink.
                activeViewUpdater.sink.sendMessage("AFMA_updateActiveView", (JSONObject) this.payload);
                return;
            }
            case 18: {
                EventEmitter eventEmitter = (EventEmitter) this.target;
                Object event = this.payload;
                try {
                    // Any Throwable from the consumer is passed to shared state and logged, so a
                    // failing listener does not propagate to the executor that runs this task.
                    eventEmitter.accept(event);
                    return;
                } catch (Throwable th) {
                    AppServices.INSTANCE.sharedState.e(th, "EventEmitter.notify");
                    androidx.lifecycle.LogUtil.error("Event emitter exception.", th);
                    return;
                }
            }
            case 19:
                ((AdEventDispatcher) this.target).dispatch((AdEvent) this.payload);
                return;
            case 20: {
                AdInitializer adInitializer = (AdInitializer) this.target;
                RemoteCallback remoteCallback = (RemoteCallback) this.payload;
                try {
                    // The remote callback receives the initializer's current status; a
                    // RemoteException is logged and swallowed.
                    remoteCallback.onStatus(adInitializer.getStatus());
                    return;
                } catch (RemoteException e) {
                    androidx.lifecycle.LogUtil.error("", e);
                    return;
                }
            }
            case 21: {
                CldHandler cldHandler = (CldHandler) this.target;
                AdInitializer initializer = (AdInitializer) cldHandler.initializer;
                try {
                    ArrayList futures = new ArrayList();
                    // Expects the config object under initializer_settings, with one key per
                    // adapter. If either level is missing or the string is not JSON, the response
                    // is logged as malformed and no adapter is started.
                    JSONObject config = new JSONObject((String) this.payload).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String adapterName = keys.next();
                        // Each adapter gets its own lock and settable future. The future is
                        // wrapped with a timeout of INIT_TIMEOUT_SECONDS seconds from config,
                        // enforced on the initializer's timeout executor.
                        Object lock = new Object();
                        x1_2 settableFuture = new x1_2<>();
                        Future2 timedFuture = FutureUtils.withTimeout(settableFuture, ConfigValues.instance.store.get(ConfigKeys.INIT_TIMEOUT_SECONDS).longValue(), TimeUnit.SECONDS, initializer.timeoutExecutor);
                        initializer.startTracker.onStart(adapterName);
                        initializer.eventSink.post(new InitTask(adapterName, 2));
                        // startTime is shared by the timeout callback and the init listener, so
                        // both measure from the same moment, taken after the start is recorded and
                        // the InitTask event is posted.
                        long startTime = AppServices.INSTANCE.clock.currentTimeMillis();
                        timedFuture.addListener(new AdLoadCallback(initializer, lock, settableFuture, adapterName, startTime), initializer.callbackExecutor);
                        // The timed future, not the raw settable one, is what the completion step
                        // below collects.
                        futures.add(timedFuture);
                        AdapterInitListener adapterInitListener = new AdapterInitListener(initializer, lock, adapterName, startTime, settableFuture);
                        JSONObject adapterConfig = config.optJSONObject(adapterName);
                        // Each element of data becomes one BundleAdPayload. It carries the
                        // element's format, or an empty string if absent, and a Bundle with the
                        // values of its data object copied as strings; a missing data object gives
                        // an empty Bundle. Example: {format: banner, data: {k: 1}} gives format
                        // banner and a bundle with k set to "1".
                        ArrayList payloads = new ArrayList();
                        if (adapterConfig != null) {
                            try {
                                JSONArray dataEntries = adapterConfig.getJSONArray("data");
                                for (int index = 0; index < dataEntries.length(); index++) {
                                    JSONObject dataEntry = dataEntries.getJSONObject(index);
                                    String format = dataEntry.optString("format", "");
                                    JSONObject data = dataEntry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (data != null) {
                                        Iterator<String> dataKeys = data.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, data.optString(dataKey, ""));
                                        }
                                    }
                                    payloads.add(new BundleAdPayload(format, bundle));
                                }
                            } catch (JSONException ignored) {
                                // Parsing stops at the first malformed entry; the payloads read so far are used.
                            }
                        }
                        try {
                            // The adapter's status is first set with false, an empty string and 0.
                            // Then the adapter is created and its init task runs on initExecutor.
                            // A creation failure is reported through the listener instead of
                            // ending the loop, and a RemoteException is only logged.
                            initializer.updateStatus(adapterName, false, "", 0);
                            try {
                                initializer.initExecutor.execute(new AdapterInitTask(initializer, initializer.adapterFactory.create(adapterName, new JSONObject()), adapterInitListener, payloads, adapterName));
                            } catch (AdapterException e) {
                                adapterInitListener.onInitializationFailed("Failed to create Adapter.");
                            }
                        } catch (RemoteException e) {
                            androidx.lifecycle.LogUtil.error("", e);
                        }
                    }
                    ImmediateFuture<Object> emptyFuture = f7.g;
                    // Once every adapter is scheduled, an InitCompletionTask is handed to q8
                    // together with the callback executor and the futures gathered for all
                    // adapters.
                    q8 completion = new q8(f7.q(futures), false, initializer.callbackExecutor, new InitCompletionTask(initializer));
                    return;
                } catch (JSONException e) {
                    androidx.lifecycle.LogUtil.error("Malformed CLD response", e);
                    return;
                }
            }
            case 22: {
                h1_2 interstitialOwner = (h1_2) this.target;
                AdRequestParams adRequestParams = (AdRequestParams) this.payload;
                ((InterstitialHolder) ((j4) interstitialOwner.i).d.i).load(adRequestParams);
                return;
            }
            case 23: {
                RewardedAdHost rewardedAdHost = (RewardedAdHost) this.target;
                AdRequestParams adRequestParams = (AdRequestParams) this.payload;
                ((n4) rewardedAdHost.i).d.k0(adRequestParams);
                return;
            }
            case 24: {
                RewardedAdHost rewardedAdHost = (RewardedAdHost) this.target;
                AdRequestParams adRequestParams = (AdRequestParams) this.payload;
                ((a5) rewardedAdHost.i).d.k0(adRequestParams);
                return;
            }
            case 25: {
                InputStream inputStream = (InputStream) this.target;
                try {
                    try {
                        // Copies the input into the descriptor's auto-closing stream in 1024-byte
                        // chunks, and the false flag leaves closing to this code. Both streams are
                        // closed on success and on failure, and a close error is added as
                        // suppressed to the error already in flight. An IOException is then
                        // ignored, while other exceptions propagate out of run.
                        ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream((ParcelFileDescriptor) this.payload);
                        try {
                            IOUtils.copyStream(inputStream, autoCloseOutputStream, false, 1024);
                        } catch (Throwable copyError) {
                            try {
                                autoCloseOutputStream.close();
                            } catch (Throwable closeError) {
                                ThrowableHelper.instance.addSuppressed(copyError, closeError);
                            }
                            throw copyError;
                        }
                        autoCloseOutputStream.close();
                    } catch (Throwable error) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                ThrowableHelper.instance.addSuppressed(error, closeError);
                            }
                        }
                        throw error;
                    }
                    inputStream.close();
                } catch (IOException ignored) {
                }
                return;
            }
            case 26: {
                ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                // Sends the message string over the holder's connection.
                connectionHolder.connection.send((String) this.payload);
                return;
            }
            case 27:
                ((WebView) this.target).loadUrl((String) this.payload);
                return;
            case 28:
                // Delegates to the static k8.s with the source first and the consumer second.
                k8.s((k8) this.payload, (d7) this.target);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 29:
                String simpleName = AdActionTask.class.getSimpleName();
                Disposable disposable = (Disposable) this.payload;
                // The node chain starts with the disposable alone, and the loop follows each
                // node's b field until it is null, separating values with a comma and a space.
                u5 node = new u5();
                node.a = disposable;
                StringBuilder sb = new StringBuilder(32);
                sb.append(simpleName);
                sb.append('{');
                String separator = "";
                while (node != null) {
                    Object value = node.a;
                    sb.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the value in a one-element array lets deepToString format
                        // arrays of any depth, and cutting off the first and last characters
                        // removes the extra brackets this adds. Example: int[]{1, 2} gives "[[1,
                        // 2]]", which becomes "[1, 2]".
                        String arrays = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) arrays, 1, arrays.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    node = node.b;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
