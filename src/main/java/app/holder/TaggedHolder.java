/*
 * Holds an int tag and two untyped slots, first and second, behind many callback interfaces; each
 * constructor fixes the tag and fills the slots with the objects one use needs. Each interface
 * method casts the slots back to the types that use expects, so calling a method on a holder built
 * for another use fails with a ClassCastException. onAdFailedToLoad, deliver, createRequest and
 * perform switch on the tag to pick their branch. The three public fields are all the state there
 * is, and onSuccess is the one method that takes a lock, the engine state's.
 */
package app.holder;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import adcore.EngineException;
import adcore.Listener;
import adcore.QueryInfoParams;
import adcore.Lifecycle;
import adcore.Callback;
import adcore.AdRequestSource;
import adcore.SizeChangeRunnable;
import adcore.AdRequest;
import adcore.ResponseMapper;
import adcore.SignalSource;
import adcore.ListenerHolder;
import adcore.AdSignals;
import adcore.SdkBridge;
import adcore.ResponseFactory;
import adcore.Observer;
import adcore.Task;
import adcore.AdAdapter;
import adcore.AdWrapper;
import adcore.Requester;
import adcore.SignalProvider;
import adcore.Settings;
import adcore.EngineEvent;
import adcore.SignalFuture;
import adcore.AdapterWrapper;
import adcore.SignalResult;
import adcore.ByteBufferHolder;
import adcore.Dispatcher;
import adcore.SlotArray;
import adcore.ExecutorHolder;
import adcore.Loader;
import adcore.SlotInfo;
import adcore.SlotRequest;
import adcore.Callbacks;
import adcore.Callback2;
import adcore.Flags;
import adcore.JsEngine;
import adcore.Releasable;
import adcore.Disposable;
import adcore.AdSpec;
import adcore.Executors;
import adcore.MediationListener;
import adcore.AdRenderer;

import ads.dispatch.Future2;
import ads.dispatch.SlotConfig;

import core.AdResponseEntry;
import core.AdSurfaceHolder;

import com.google.android.gms.ads.mediation.MediationLoadCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdConstants;
import com.google.android.gms.internal.ads.AdConfig;
import com.google.android.gms.internal.ads.AdConfigAlt;
import com.google.android.gms.internal.ads.AdListener;
import com.google.android.gms.internal.ads.SlotMap;
import com.google.android.gms.internal.ads.FutureUtils;
import com.google.android.gms.internal.ads.EngineHolder;
import com.google.android.gms.internal.ads.EngineState;
import com.google.android.gms.internal.ads.ListenerState;
import com.google.android.gms.internal.ads.Preconditions;

import adsapi.AdError;
import androidx.lifecycle.LogUtil;
import app.overlay.DispatchRunnable;
import services.AppServices;
import sql.SqlBindable;
import sql.SqlBinder;
import sqlite.SqlStatement;
import tasks.SignalCombiner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

// Multi-purpose holder: the tag selects what the two slots hold and which behaviour the methods use.
public final class TaggedHolder implements SqlBinder, AdRequestSource, Callback, Listener, MediationLoadCallback, Observer, SignalSource, Disposable, Lifecycle, Releasable {
    /**
     * Set by each constructor; the Requester and Dispatcher constructors both use 21 and differ
     * only in which slot is null.
     */
    public int tag;
    public Object first;
    public Object second;

    /**
     * For any tag except 23, second is a DataOutputStream writing into the ByteArrayOutputStream
     * in first (initial capacity 512), so bytes written through second accumulate in first; with
     * tag 23 both slots stay null.
     */
    public TaggedHolder(int tag) {
        this.tag = tag;
        if (tag != 23) {
            first = new ByteArrayOutputStream(512);
            second = new DataOutputStream((ByteArrayOutputStream) first);
        }
    }

    /**
     * Expects the tag 6 layout: second is the EngineState and first the newly loaded JsEngine.
     */
    @Override
    public void onSuccess(Object obj) {
        EngineEvent event = (EngineEvent) obj;
        synchronized (((EngineState) second).lock) {
            ((EngineState) second).loadState = 0;
            // The identity test means a repeated delivery of the engine already installed does not
            // release it; only a different earlier engine is released before being replaced.
            if (((EngineState) second).engine != null && ((JsEngine) first) != ((EngineState) second).engine) {
                LogUtil.debug("New JS engine is loaded, marking previous one as destroyable.");
                ((EngineState) second).engine.release();
            }
            ((EngineState) second).engine = (JsEngine) first;
        }
    }

    /**
     * Expects second to be the Object[] from the String, Object[] constructor; a null array binds
     * nothing, which is what the single-String constructor produces.
     */
    @Override
    public void bindTo(SqlBindable sqlBindable) {
        Object[] objArr = (Object[]) this.second;
        if (objArr == null) {
            return;
        }
        int i = 0;
        for (Object obj : objArr) {
            // The counter is bumped before binding, so indices are 1-based: {null, "a", 5} binds
            // null at 1, "a" at 2 and 5 as a long at 3.
            i++;
            if (obj == null) {
                ((SqlStatement) sqlBindable).delegate.bindNull(i);
            } else if (obj instanceof byte[]) {
                ((SqlStatement) sqlBindable).delegate.bindBlob(i, (byte[]) obj);
            } else if (obj instanceof Float) {
                ((SqlStatement) sqlBindable).delegate.bindDouble(i, ((Float) obj).floatValue());
            } else if (obj instanceof Double) {
                ((SqlStatement) sqlBindable).delegate.bindDouble(i, ((Double) obj).doubleValue());
            } else if (obj instanceof Long) {
                ((SqlStatement) sqlBindable).delegate.bindLong(i, ((Long) obj).longValue());
            } else if (obj instanceof Integer) {
                ((SqlStatement) sqlBindable).delegate.bindLong(i, ((Integer) obj).intValue());
            } else if (obj instanceof Short) {
                ((SqlStatement) sqlBindable).delegate.bindLong(i, ((Short) obj).shortValue());
            } else if (obj instanceof Byte) {
                ((SqlStatement) sqlBindable).delegate.bindLong(i, ((Byte) obj).byteValue());
            } else if (obj instanceof String) {
                ((SqlStatement) sqlBindable).delegate.bindString(i, (String) obj);
            } else if (obj instanceof Boolean) {
                ((SqlStatement) sqlBindable).delegate.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            } else {
                // Anything outside the branches above, such as a Character, ends binding with this
                // exception, after earlier arguments were already bound.
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    @Override
    public void invoke(Object obj, SlotArray slotArray) {
        // Tag 24 layout: first is the full slot map, second the config handed on to the request.
        SlotMap slotMap = (SlotMap) first;
        SlotConfig slotConfig = (SlotConfig) second;
        SlotRequest request = (SlotRequest) obj;
        SparseArray<SlotInfo> sparseArray = slotMap.slots;
        // Sized to the incoming array because it ends up holding exactly one entry per key in that
        // array.
        SparseArray sparseArray2 = new SparseArray<>(slotArray.size());
        // Each slot key in the array must be present in the holder's slot map. A missing key fails
        // with a NullPointerException and not with an empty entry. The slots found go to the request.
        for (int index = 0; index < slotArray.size(); index++) {
            Preconditions.checkIndex(index, slotArray.flags.size());
            int key = slotArray.flags.keyAt(index);
            SlotInfo slotInfo = sparseArray.get(key);
            Objects.requireNonNull(slotInfo);
            sparseArray2.append(key, slotInfo);
        }
        // The request receives the filtered slots only, not the whole map.
        request.onSlots(slotConfig, sparseArray2);
    }

    /**
     * Tag 20 layout: first is a Set of SignalProvider, second the Executor for combining. Every
     * provider's load starts here, before any result is awaited.
     */
    public Future2 collectSignals(Object obj) {
        ArrayList arrayList = new ArrayList(((Set) first).size());
        Iterator it = ((Set) first).iterator();
        while (it.hasNext()) {
            SignalProvider signalProvider = (SignalProvider) it.next();
            Future2 future = signalProvider.load();
            // With the timing flag on, each future gets a listener carrying its provider and start
            // time, run on the background executor.
            if (((Boolean) Flags.timingEnabled.get()).booleanValue()) {
                long start = AppServices.instance.clock.now();
                future.addListener(new SignalFuture(signalProvider, start), Executors.background);
            }
            arrayList.add(future);
        }
        // Futures are listed in the set's iteration order, and that list goes both to whenAll and
        // to the combiner, so the combiner sees them in the same order.
        return FutureUtils.whenAll(arrayList).call(new SignalCombiner(arrayList, obj), (Executor) second);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        // Tag 8 is the adapter-plus-listener layout; any other tag, such as 9, treats first as an
        // AdRenderer.
        switch (tag) {
            case 8:
                try {
                    String canonicalName = ((AdAdapter) second).adapter.getClass().getCanonicalName();
                    int code = adError.code;
                    String message = adError.message;
                    String domain = adError.domain;
                    // Capacity is the three variable strings plus 87 for the fixed text;
                    // String.valueOf turns a null into "null", so null parts still count four
                    // characters.
                    StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 87 + String.valueOf(message).length() + String.valueOf(domain).length());
                    sb.append(canonicalName);
                    sb.append("failed to loaded mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    // After logging, the error goes to the listener three ways: as a parcel, as
                    // code with message, and as code alone.
                    LogUtil.warn(sb.toString());
                    ((MediationListener) first).reportError(adError.toParcel());
                    ((MediationListener) first).reportMessage(adError.code, adError.message);
                    ((MediationListener) first).reportCode(adError.code);
                } catch (RemoteException e) {
                    // The RemoteException is logged and swallowed; if reportError throws,
                    // reportMessage and reportCode are skipped.
                    LogUtil.error("", e);
                }
                return;
            default:
                try {
                    ((AdRenderer) first).reportFailure(adError.toParcel());
                } catch (RemoteException e) {
                    LogUtil.error("", e);
                }
                return;
        }
    }

    /**
     * Tag 18 layout; the runnable is handed this holder itself, not a copy of the map that put and
     * putQueryInfo fill.
     */
    public void dispatch() {
        ((ExecutorHolder) second).executor.execute(new DispatchRunnable(this));
    }

    @Override
    public void deliver(Object obj) {
        // Tag 16 passes the string with its Callbacks; other tags, such as 17, pass the AdSpec
        // with its QueryInfoParams.
        switch (tag) {
            case 16:
                ((AdListener) obj).deliverString((String) first, (Callbacks) second);
                return;
            default:
                ((AdListener) obj).deliverSpec((AdSpec) first, (QueryInfoParams) second);
                return;
        }
    }

    /**
     * Uses the tag 10 layout from the Context, String, int constructor: the context is passed
     * wrapped, then the string, then the context's package name.
     */
    @Override
    public void accept(SdkBridge sdkBridge) {
        Context context = (Context) this.first;
        String str = (String) this.second;
        sdkBridge.initialize(ObjectWrapper.wrap(context), str, context.getPackageName());
    }

    @Override
    public AdRequest createRequest() {
        // Each call builds a new request, and for tags 12 and 13 it also calls createRequest on
        // the wrapped source again.
        switch (tag) {
            case 3:
                // Tag 3 uses the application context and Settings that the Context, String, int
                // constructor stores for tags other than 10.
                return new AdWrapper((Context) this.first, ((Settings) this.second).createRequest());
            case 12: {
                AdConfig adConfig = (AdConfig) this.first;
                AdRequestSource adRequestSource = (AdRequestSource) this.second;
                // Tag 12 maps responses with a ResponseMapper; the default branch, tag 13, uses a
                // ResponseFactory over the alternative config.
                return new AdapterWrapper(adConfig.name, adRequestSource.createRequest(), adConfig.handler, adConfig.callback, adConfig, new ResponseMapper(adConfig));
            }
            default: {
                AdConfigAlt adConfigAlt = (AdConfigAlt) this.first;
                AdRequestSource adRequestSource = (AdRequestSource) this.second;
                return new AdapterWrapper(adConfigAlt.name, adRequestSource.createRequest(), adConfigAlt.handler, adConfigAlt.callback, adConfigAlt, new ResponseFactory(adConfigAlt));
            }
        }
    }

    /**
     * For any tag but 10 the string is ignored: first becomes the application context and second a
     * fresh Settings with no directory. Tag 10 keeps the given context as is, together with the
     * string.
     */
    public TaggedHolder(Context context, String str, int tag) {
        this.tag = tag;
        if (tag != 10) {
            Settings settings = new Settings();
            settings.directory = null;
            this.first = context.getApplicationContext();
            this.second = settings;
            return;
        }
        this.first = context;
        this.second = str;
    }

    @Override
    public void perform() {
        // Tag 7 fails the engine holder before running the callback, so the callback can already
        // observe the exception; other tags, such as 19, register the listener state with the
        // loader's holder.
        switch (tag) {
            case 7: {
                ((EngineHolder) this.first).setException(new EngineException("Unable to obtain a JavascriptEngine."));
                ((Callback2) this.second).perform();
                return;
            }
            default: {
                Loader loader = (Loader) this.first;
                ListenerState listenerState = (ListenerState) this.second;
                ((ListenerHolder) loader.holder).register(listenerState);
                return;
            }
        }
    }

    /**
     * The handler is checked here because postSizeChanged posts to it; the surface holder is
     * stored unchecked.
     */
    public TaggedHolder(Handler handler, AdSurfaceHolder surfaceHolder) {
        this.tag = 5;
        Objects.requireNonNull(handler);
        this.first = handler;
        this.second = surfaceHolder;
    }

    /**
     * second stays null, so getTextClassifier falls back to the system service.
     */
    public TaggedHolder(TextView textView) {
        this.tag = 0;
        this.first = textView;
    }

    public TaggedHolder(SignalSource signalSource, byte[] bArr) {
        this.tag = 11;
        this.first = signalSource;
        this.second = bArr;
    }

    public TaggedHolder(Task task, Runnable runnable) {
        this.tag = 14;
        this.first = task;
        this.second = runnable;
    }

    /**
     * Note the slot order: the adapter goes in second and the listener in first, which is what
     * case 8 of onAdFailedToLoad reads.
     */
    public TaggedHolder(AdAdapter adAdapter, MediationListener mediationListener) {
        this.tag = 8;
        this.second = adAdapter;
        this.first = mediationListener;
    }

    /**
     * Here the renderer is in first, matching the default branch of onAdFailedToLoad.
     */
    public TaggedHolder(AdRenderer adRenderer, MediationListener mediationListener) {
        this.tag = 9;
        this.first = adRenderer;
        this.second = mediationListener;
    }

    /**
     * first starts as an empty concurrent map that put and putQueryInfo fill and return this for
     * chaining.
     */
    public TaggedHolder(ExecutorHolder executorHolder) {
        this.tag = 18;
        this.second = executorHolder;
        this.first = new ConcurrentHashMap<>();
    }

    public TaggedHolder(Loader loader, ListenerState listenerState) {
        this.tag = 19;
        this.first = loader;
        this.second = listenerState;
    }

    public TaggedHolder(AdSpec adSpec, QueryInfoParams queryInfoParams) {
        this.tag = 17;
        this.first = adSpec;
        this.second = queryInfoParams;
    }

    public TaggedHolder(Requester requester) {
        this.tag = 21;
        this.first = requester;
        this.second = null;
    }

    public TaggedHolder(Dispatcher dispatcher) {
        this.tag = 21;
        this.first = null;
        this.second = dispatcher;
    }

    /**
     * Tag 6 layout used by onSuccess.
     */
    public TaggedHolder(EngineState engineState, JsEngine jsEngine) {
        this.tag = 6;
        this.second = engineState;
        this.first = jsEngine;
    }

    public TaggedHolder(EngineHolder engineHolder, Callback2 callback2) {
        this.tag = 7;
        this.first = engineHolder;
        this.second = callback2;
    }

    public TaggedHolder(AdConfig adConfig, AdRequestSource adRequestSource) {
        this.tag = 12;
        this.first = adConfig;
        this.second = adRequestSource;
    }

    public TaggedHolder(AdConfigAlt adConfigAlt, AdRequestSource adRequestSource) {
        this.tag = 13;
        this.first = adConfigAlt;
        this.second = adRequestSource;
    }

    public TaggedHolder(SlotMap slotMap, SlotConfig slotConfig) {
        this.tag = 24;
        this.first = slotMap;
        this.second = slotConfig;
    }

    /**
     * Gives tag 1 with null bind arguments, so getSql works and bindTo binds nothing.
     */
    public TaggedHolder(String str) {
        this(str, (Object[]) null);
    }

    public TaggedHolder(String str, Callbacks callbacks) {
        this.tag = 16;
        this.first = str;
        this.second = callbacks;
    }

    public TaggedHolder(String str, Object[] bindArgs) {
        this.tag = 1;
        this.first = str;
        this.second = bindArgs;
    }

    /**
     * Tag 4 shares the SQL text in first with tag 1, but second holds strings that bindTo cannot
     * read as Object[].
     */
    public TaggedHolder(String str, String[] strArr) {
        this.tag = 4;
        this.first = str;
        this.second = strArr;
    }

    /**
     * Tag 20 layout used by collectSignals.
     */
    public TaggedHolder(Executor executor, Set set) {
        this.tag = 20;
        this.second = executor;
        this.first = set;
    }

    public TaggedHolder(JSONObject jsonObject, AdResponseEntry adResponseEntry) {
        this.tag = 15;
        this.first = jsonObject;
        this.second = adResponseEntry;
    }

    /**
     * Failures are dropped, so for tag 6 the engine state keeps its loadState and previous engine.
     */
    @Override
    public void onFailure(Throwable th) {
    }

    /**
     * Returns the SQL text that tags 1 and 4 store in first.
     */
    @Override
    public String getSql() {
        return (String) this.first;
    }

    /**
     * A non-null second overrides the lookup; otherwise the classifier comes from the text view's
     * context, and NO_OP is used when no manager is available. The looked-up result is not cached,
     * so each call queries again.
     */
    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier = (TextClassifier) this.second;
        if (textClassifier != null) {
            return textClassifier;
        }
        TextClassificationManager textClassificationManager = (TextClassificationManager) ((TextView) this.first).getContext().getSystemService(TextClassificationManager.class);
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
    }

    public TaggedHolder putQueryInfo(QueryInfoParams queryInfoParams) {
        ((Map) this.first).put("gqi", queryInfoParams.queryId);
        return this;
    }

    public TaggedHolder put(String key, String value) {
        ((Map) this.first).put(key, value);
        return this;
    }

    /**
     * Tag 5 layout; the runnable is posted, so the change is handled later on the handler's
     * thread, not during this call.
     */
    public void postSizeChanged(int width, int height, int rotation, float aspectRatio) {
        ((Handler) this.first).post(new SizeChangeRunnable(this, width, height, rotation, aspectRatio));
    }

    /**
     * Tag 11 layout: the wrapped source's signals are combined with the byte array and its length,
     * so the array must not be null.
     */
    @Override
    public AdSignals createSignals() {
        SignalSource signalSource = (SignalSource) this.first;
        byte[] bArr = (byte[]) this.second;
        int version = AdConstants.version;
        AdSignals signals = signalSource.createSignals();
        ByteBufferHolder byteBufferHolder = new ByteBufferHolder<>(bArr);
        return new SignalResult(byteBufferHolder, bArr.length, signals);
    }
}
