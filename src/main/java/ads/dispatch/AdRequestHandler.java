/*
 * Bundles many small callbacks into one class. Each constructor stores a kind code and two objects
 * in primary and secondary. Most methods cast those two objects back to the types their matching
 * constructor stored, and methods shared by several kinds switch on kind. The callbacks include
 * forwarding signal-generation results to a QueryInfoCallback, buffering offline pings in SQLite,
 * scanning a peeked window of packs for a seek timestamp, parsing a table of program entries into
 * per-PID readers, sending JSON events to a web view, and building key data through a key type
 * handler.
 */
package ads.dispatch;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64OutputStream;
import android.util.Pair;

import adapters.AdapterCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import errors.LoadError;
import listeners.AdapterListener;
import runtime.AppServices;
import signals.QueryInfo;
import signals.RequestCache;
import signals.SignalGenerator;
import ads.tasks.AdActionTask;
import tasks.PingSchedulerProxy;
import tasks.UrlLoadCallback;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestHandler implements LoadFailureListener, AdapterCallback, Disposable, com.google.android.gms.ads.mediation.b_2, Observer, SignalSource, BridgeListener, Transform, AdShower, EventEmitter, PayloadReader, ItemConsumer {
    /**
     * Selects the behaviour of multi-kind methods and is set once by each constructor, for example
     * 4 for signal generation, 14 for a pending request and 28 for key handling.
     */
    public final int kind;
    /**
     * The type of this payload depends on kind, so a method must run only on an instance whose
     * constructor stored the type it casts to.
     */
    public Object primary;
    /**
     * The second payload, paired with primary. In the signal-generation and pending-request kinds
     * it holds the tracked object, and primary holds the callback.
     */
    public Object secondary;

    /**
     * Failure path for kind 4 (signal generation), kind 12 (listener) and kind 14 (pending
     * request). Any other kind ignores the failure.
     */
    @Override
    public void onFailure(Throwable e) {
        switch (this.kind) {
            case 4: {
                // A null message becomes "null" in the concatenation, so the text sent to the
                // listener is never null.
                String message = e.getMessage();
                com.google.android.gms.internal.ads.t1_2 sharedState = AppServices.INSTANCE.sharedState;
                com.google.android.gms.internal.ads.j1_2.d(sharedState.e, sharedState.f).a(e, "SignalGeneratorImpl.generateSignals");
                // The sgf event is recorded before the remote callback is tried, so it is logged
                // even when that call throws.
                SignalGenerator.recordEvent((SignalGenerator) this.secondary, "sgf", "sgf_reason", message);
                try {
                    QueryInfoCallback listener = (QueryInfoCallback) this.primary;
                    // A RemoteException from the callback is only logged, so the failure stops
                    // here and is not rethrown.
                    listener.onFailure("Internal error. " + message);
                } catch (RemoteException remoteException) {
                    androidx.lifecycle.LogUtil.error("", remoteException);
                }
            } return;
            case 12:
                ((Listener) this.secondary).notifyFailure();
            return;
            case 14:
                // The pending request is marked done before the delegate hears of the failure. The
                // kind 14 success path keeps the same order.
                PendingRequest.markDone((PendingRequest) this.secondary);
                ((Disposable) this.primary).onFailure(e);
            return;
            default:
                return;
        }
    }

    /**
     * Transaction body for kind 22. It inserts one row for the ping into offline_buffered_pings,
     * then asks a scheduler proxy to send the buffered pings.
     */
    @Override
    public Object apply(Object object) {
        OfflinePingStore pingStore = (OfflinePingStore) this.primary;
        OfflinePing ping = (OfflinePing) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) object;
        Objects.requireNonNull(pingStore);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", (String) ping.queryId);
        contentValues.put("url", (String) ping.url);
        // The event state is stored shifted down by one, so a state of 1 is written as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        com.google.android.gms.ads.internal.util.g_2 utilities = AppServices.INSTANCE.utilities;
        PingSchedulerProxy schedulerProxy = com.google.android.gms.ads.internal.util.g_2.c(pingStore.context);
        // With no scheduler proxy the row stays buffered and nothing is scheduled. A scheduling
        // RemoteException is logged, and the method still returns normally after the insert.
        if (schedulerProxy != null) {
            try {
                schedulerProxy.schedule(ObjectWrapper.wrap(pingStore.context));
            }
            catch (RemoteException e) {
                androidx.lifecycle.LogUtil.error("Failed to schedule offline ping sender.", e);
            }
        }
        // The transform yields no value, so callers get null.
        return null;
    }

    /**
     * The loaded flag is not read. Kind 17 tells the validator's bridge that its HTML loaded,
     * echoing the id from the map. Every other kind treats primary as a load tracker to mark and
     * secondary as a web view.
     */
    @Override
    public void onLoadFinished(boolean loaded) {
        switch (this.kind) {
            case 17: {
                HtmlValidator validator = (HtmlValidator)this.primary;
                Map map = (Map)this.secondary;
                // getClass throws NullPointerException here when the validator is null, before any
                // message is built.
                validator.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("messageType", "validatorHtmlLoaded");
                hashMap.put("id", map.get("id"));
                validator.bridge.sendMessage("sendMessageToNativeJs", hashMap);
            } return;
            default:
                ((WebViewLoadTracker)this.primary).markLoaded();
                com.google.android.gms.internal.ads.g2_2 webView = (com.google.android.gms.internal.ads.g2_2)this.secondary;
                webView.r();
                ((com.google.android.gms.internal.ads.h2_2)webView.M0()).t();
            return;
        }
    }

    /**
     * Kind 29. It reads a table section of 4-byte program entries and registers a section reader
     * in the extractor for each new PID. Afterwards it removes the reader stored under key 0.
     */
    @Override
    public void consume(ParsableBytes buffer) {
        // Only a table whose first byte is 0 is handled; anything else is ignored.
        if (buffer.readUnsignedByte() != 0) {
            return;
        }
        // The top bit of the next byte must be set, otherwise the section is skipped.
        if ((buffer.readUnsignedByte() & 128) == 0) {
            return;
        }
        // Skips the rest of the header so the buffer sits on the first 4-byte entry.
        buffer.skipBytes(6);
        // Each entry takes 4 bytes, so 14 remaining bytes give 3 entries, and the 2 leftover bytes
        // are dropped by the integer division.
        int programCount = buffer.bytesLeft() / 4;
        int index = 0;
        while (index < programCount) {
            // The shared 4-byte bit reader is refilled for each entry and read as a 16-bit program
            // number, 3 skipped bits and a 13-bit PID.
            buffer.readInto((BitReader)this.primary, 4);
            int programNumber = ((BitReader)this.primary).readBits(16);
            ((BitReader)this.primary).skipBits(3);
            // Program number 0 gets no reader; its 13-bit field is skipped.
            if (programNumber == 0) {
                ((BitReader)this.primary).skipBits(13);
            } else {
                int pid = ((BitReader)this.primary).readBits(13);
                // A PID that already has a reader keeps it, so a duplicate entry neither replaces
                // it nor raises readerCount.
                if (((StreamExtractor)this.secondary).readers.get(pid) == null) {
                    Object extractor = this.secondary;
                    ((StreamExtractor)extractor).readers.put(pid, new SectionReader(new TableReader((StreamExtractor)extractor, pid)));
                    ((StreamExtractor)this.secondary).readerCount = ((StreamExtractor)this.secondary).readerCount + 1;
                }
            }
            ++index;
        }
        ((StreamExtractor)this.secondary).readers.remove(0);
    }

    /**
     * Kind 27 seek helper. It scans up to 20000 bytes ahead of the input position for start code
     * 442, reads each pack's timestamp and compares it, adjusted, with the target. The result is
     * found, overestimated, underestimated or no timestamp.
     */
    @Override
    public SeekResult searchForTimestamp(InputSource input, long targetTimestamp) {
        long startPosition = input.getPosition();
        // The window is 20000 bytes or whatever remains, whichever is smaller. For example, 5000
        // bytes left gives a 5000-byte window.
        int bytesToSearch = (int)Math.min(20000L, input.getLength() - startPosition);
        ((ParsableBytes)this.secondary).reset(bytesToSearch);
        byte[] data = ((ParsableBytes)this.secondary).data;
        ((DefaultInputSource)input).peekFully(data, 0, bytesToSearch, false);
        ParsableBytes buffer = (ParsableBytes)this.secondary;
        int endOfLastPack = -1;
        long lastTimestamp = -9223372036854775807L;
        int lastTimestampPosition = -1;
        // A start code needs 4 bytes; with fewer left the scan ends.
        while (buffer.bytesLeft() >= 4) {
            // Slides forward one byte at a time until the next 4 bytes equal 442.
            if (ByteUtil.peekInt(buffer.data, buffer.getPosition()) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scrValue = PsReader.readTimestamp(buffer);
            // A pack whose timestamp comes back as the unset value is skipped, leaving the
            // last-seen values unchanged.
            if (scrValue != -9223372036854775807L) {
                long timestamp = ((TimeAdjuster)this.primary).adjustTimestamp(scrValue);
                // Once past the target, the answer depends on earlier packs. If none had a
                // timestamp, the whole window is too late and the result is overestimated at
                // startPosition. Otherwise the search lands on the previous timestamped pack.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return SeekResult.overestimated(timestamp, startPosition);
                    }
                    return SeekResult.targetFound(startPosition + (long)lastTimestampPosition);
                }
                // A timestamp less than 100000 below the target counts as found. For example, with
                // target 500000 a timestamp of 450000 returns the current position, since 550000 >
                // 500000.
                if (100000L + timestamp > targetTimestamp) {
                    return SeekResult.targetFound(startPosition + (long)buffer.getPosition());
                }
                // Keeps the position just after this timestamp so that a later overshooting pack
                // can return here.
                lastTimestampPosition = buffer.getPosition();
                lastTimestamp = timestamp;
            }
            // skip to the end of the current pack
            int packEnd = buffer.limit();
            // Any shortage of bytes while skipping the pack ends at the setPosition(packEnd)
            // below, moving to the buffer limit. Leaving packSkipped keeps the position reached,
            // which is just before the next pack or code.
            packSkipped: {
                truncated: {
                    if (buffer.bytesLeft() >= 10) {
                        // Skips the rest of the pack header. The low 3 bits of the next byte give
                        // 0 to 7 stuffing bytes.
                        buffer.skipBytes(9);
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() >= stuffingLength) {
                            buffer.skipBytes(stuffingLength);
                            if (buffer.bytesLeft() >= 4) {
                                // An optional block with code 443 is skipped using its 16-bit
                                // length.
                                if (ByteUtil.peekInt(buffer.data, buffer.getPosition()) == 443) {
                                    buffer.skipBytes(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < headerLength) {
                                        break truncated;
                                    }
                                    buffer.skipBytes(headerLength);
                                }
                                // Skips the packets that follow, each a 4-byte code and a 16-bit
                                // length. It stops at code 442 or 441, at a value whose top three
                                // bytes are not 1, or when fewer than 4 bytes remain.
                                while (true) {
                                    if (buffer.bytesLeft() < 4) {
                                        break packSkipped;
                                    }
                                    int startCode = ByteUtil.peekInt(buffer.data, buffer.getPosition());
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packSkipped;
                                    }
                                    buffer.skipBytes(4);
                                    if (buffer.bytesLeft() < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // A packet length that runs past the window is clamped to the
                                    // limit instead of failing.
                                    buffer.setPosition(Math.min(buffer.limit(), buffer.getPosition() + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.setPosition(packEnd);
            }
            // Marks where the last scanned pack ended; the underestimated result uses it.
            endOfLastPack = buffer.getPosition();
        }
        // Every timestamp seen lay at least 100000 below the target, so the target is later. The
        // next search starts after the last pack.
        if (lastTimestamp != -9223372036854775807L) {
            return SeekResult.underestimated(lastTimestamp, startPosition + endOfLastPack);
        }
        return SeekResult.NO_TIMESTAMP;
    }

    /**
     * Kind 2. It logs the URL with the error, then completes the callback with null, so the caller
     * sees the failure only as a null result.
     */
    @Override
    public void onLoadFailed(RequestError error) {
        String url = (String)this.primary;
        String description = error.toString();
        androidx.lifecycle.LogUtil.warn("Failed to load URL: " + url + "\n" + description);
        ((UrlLoadCallback)this.secondary).complete(null);
    }

    /**
     * Kind 21. It submits a database task for the helper to the executor in secondary. It then
     * attaches a listener task to the resulting future that pairs it with a callback wrapping the
     * transform, and that task also runs on the same executor.
     */
    public void runInTransaction(Transform<SQLiteDatabase, Void> transform) {
        Future2 future = ((TaskExecutor)this.secondary).submit(new DbTask((DatabaseHelper)this.primary));
        DbCallbackTask callbackTask = new DbCallbackTask(transform, 0);
        future.addListener(new AdActionTask(future, callbackTask), (TaskExecutor)this.secondary);
    }

    /**
     * Kind 25. It hands the pending event's target and tag, together with the stored throwable, to
     * the handler passed in.
     */
    @Override
    public void accept(Object object) {
        PendingEvent pendingEvent = (PendingEvent)this.primary;
        Throwable throwable = (Throwable)this.secondary;
        EventHandler eventHandler = (EventHandler)object;
        Object target = pendingEvent.target;
        String tag = pendingEvent.tag;
        eventHandler.handle((com.google.android.gms.internal.ads.n5)target, tag, throwable);
    }

    /**
     * Kind 5 posts nothing when no handler was kept, which happens when its constructor got a null
     * result callback. Other kinds post unconditionally, so their handler must be non-null.
     */
    public void postEvent(String name, long firstTime, long secondTime) {
        switch (this.kind) {
            case 5: {
                Handler handler = (Handler)this.primary;
                if (handler == null) return;
                handler.post((Runnable)new PostedEvent(this, name, firstTime, secondTime));
            } return;
            default:
                ((Handler)this.primary).post(new AdActionTask(this, name));
            return;
        }
    }

    /**
     * Success path for the same kinds as onFailure. Any other kind treats the result as a web view
     * and passes it primary as a string and secondary as a map, which is how the kind 19 message
     * is delivered.
     */
    @Override
    public void onSuccess(Object object) {
        switch (this.kind) {
            case 4: {
                QueryInfo queryInfo = (QueryInfo)object;
                ConfigFlag<Boolean> generationEnabled = ConfigKeys.QUERY_INFO_GENERATION_ENABLED;
                ConfigValues configValues = ConfigValues.instance;
                // When the flag disables generation, the callback gets a failure and no sgs or sgf
                // event is recorded.
                if (!configValues.store.get(generationEnabled).booleanValue()) {
                    try {
                        ((QueryInfoCallback)this.primary).onFailure("QueryInfo generation has been disabled.");
                    }
                    catch (RemoteException remoteException) {
                        androidx.lifecycle.LogUtil.warn("QueryInfo generation has been disabled." + remoteException);
                    }
                } else {
                    try {
                        SignalGenerator generator;
                        String event;
                        String key;
                        String value;
                        // Each non-success branch fills in generator, event, key and value, then
                        // leaves this block so that a single recordEvent logs it. The success
                        // branch records its own event and returns.
                        resolved: {
                            // A null QueryInfo is reported as a success with three nulls and
                            // logged with request id -1.
                            if (queryInfo == null) {
                                ((QueryInfoCallback)this.primary).onSuccess(null, null, null);
                                generator = (SignalGenerator)this.secondary;
                                event = "sgs";
                                key = "rid";
                                value = "-1";
                            } else {
                                JSONObject jsonObject;
                                try {
                                    // Malformed request JSON becomes an onFailure carrying the
                                    // exception text, plus an sgf event with reason
                                    // request_invalid.
                                    jsonObject = new JSONObject(queryInfo.requestJson);
                                }
                                catch (JSONException jsonException) {
                                    androidx.lifecycle.LogUtil.warn("Failed to create JSON object from the request string.");
                                    QueryInfoCallback callback = (QueryInfoCallback)this.primary;
                                    String error = String.valueOf((Object)jsonException);
                                    int length = error.length();
                                    // The capacity is the error length plus 33, the length of the
                                    // fixed prefix.
                                    StringBuilder stringBuilder = new StringBuilder(length + 33);
                                    stringBuilder.append("Internal error for request JSON: ").append(error);
                                    callback.onFailure(stringBuilder.toString());
                                    generator = (SignalGenerator)this.secondary;
                                    event = "sgf";
                                    key = "sgf_reason";
                                    value = "request_invalid";
                                    break resolved;
                                }
                                // A missing request_id becomes an empty string and is handled as
                                // rid_missing.
                                String requestId = jsonObject.optString("request_id", "");
                                if (!TextUtils.isEmpty((CharSequence)requestId)) {
                                    // With caching on, the request JSON is stored under its id
                                    // with the current time while the cache is locked, and the
                                    // cache is pruned in the same lock.
                                    if (configValues.store.get(ConfigKeys.REQUEST_CACHE_ENABLED).booleanValue()) {
                                        RequestCache requestCache = ((SignalGenerator)this.secondary).requestCache;
                                        String requestJson = queryInfo.requestJson;
                                        synchronized (requestCache) {
                                            requestCache.entries.put(requestId, new Pair<>(AppServices.INSTANCE.clock.currentTimeMillis(), requestJson));
                                            requestCache.prune();
                                        }
                                    }
                                    ((QueryInfoCallback)this.primary).onSuccess(queryInfo.query, queryInfo.requestJson, queryInfo.extras);
                                    SignalGenerator.recordEvent((SignalGenerator)this.secondary, "sgs", "rid", requestId);
                                    return;
                                }
                                androidx.lifecycle.LogUtil.warn("The request ID is empty in request JSON.");
                                ((QueryInfoCallback)this.primary).onFailure("Internal error: request ID is empty in request JSON.");
                                generator = (SignalGenerator)this.secondary;
                                event = "sgf";
                                key = "sgf_reason";
                                value = "rid_missing";
                            }
                        }
                        SignalGenerator.recordEvent(generator, event, key, value);
                    }
                    catch (RemoteException remoteException) {
                        androidx.lifecycle.LogUtil.error("", remoteException);
                    }
                }
            } return;
            case 12: {
                ((Callback)this.primary).onResult(object);
            } return;
            case 14: {
                // The result is cast before the request is marked done, so a result of the wrong
                // type fails before any state changes.
                AdResponse adResponse = (AdResponse)object;
                PendingRequest.markDone((PendingRequest)this.secondary);
                ((Disposable)this.primary).onSuccess(adResponse);
            } return;
            default:
                ((com.google.android.gms.internal.ads.g2_2)object).L((String)this.primary, (Map)this.secondary);
        }
    }

    /**
     * Kind 23. It sets immersive mode on the adapter, then shows the ad. An adapter version below
     * the configured minimum uses the show without a context; for example, version 2 against a
     * minimum of 3 takes that path.
     */
    @Override
    public void show(boolean immersive, Context context, ShowContext showContext) throws AdShowException {
        InterstitialRenderer renderer = (InterstitialRenderer)this.primary;
        AdapterPair adapterPair = (AdapterPair)this.secondary;
        // getClass throws NullPointerException here if the renderer is null.
        renderer.getClass();
        try {
            ((AdapterWrapper2)adapterPair.adapter).setImmersive(immersive);
            if (((AdapterInfo)renderer.adapterInfo).version < ConfigValues.instance.store.get(ConfigKeys.MIN_CONTEXT_SHOW_VERSION).intValue()) {
                AdapterWrapper2 adapterWrapper2 = (AdapterWrapper2)adapterPair.adapter;
                adapterWrapper2.getClass();
                try {
                    adapterWrapper2.delegate.show();
                }
                catch (Throwable throwable) {
                    throw new AdapterException(throwable);
                }
            } else {
                AdapterWrapper2 adapterWrapper2 = (AdapterWrapper2)adapterPair.adapter;
                adapterWrapper2.getClass();
                try {
                    adapterWrapper2.delegate.showWithContext(ObjectWrapper.wrap(context));
                }
                catch (Throwable throwable) {
                    throw new AdapterException(throwable);
                }
            }
        }
        catch (AdapterException adapterException) {
            // Adapter failures are logged and rethrown as AdShowException carrying the adapter's
            // original throwable.
            androidx.lifecycle.LogUtil.error("Cannot show interstitial.");
            throw new AdShowException(adapterException.getCause());
        }
    }

    /**
     * Returns an immutable one-element set that binds the handler to the default executor.
     */
    public Set<ExecutorBinding<AdEventListener>> loadListeners(AdEventHandler eventHandler) {
        return Collections.singleton(new ExecutorBinding<>(eventHandler, Executors.DEFAULT));
    }

    /**
     * Posts a task wrapping this instance and the cancelable task to the handler in primary, so it
     * runs on that handler's thread.
     */
    public void dispatchEvent(CancelableTask cancelableTask) {
        ((Handler)this.primary).post((Runnable)new AdActionTask(this, cancelableTask));
    }

    /**
     * Same shape as loadListeners: a single binding to the default executor.
     */
    public Set<ExecutorBinding<AdStateListener>> showListeners(AdEventHandler eventHandler) {
        return Collections.singleton(new ExecutorBinding<>(eventHandler, Executors.DEFAULT));
    }

    /**
     * For kind 7 this finishes the Base64 encoding and returns the buffered text. Any other kind
     * returns the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7: {
                // Closing the encoder first flushes its pending bytes into the byte buffer. If
                // that fails, the error is logged and the buffer is still read.
                try {
                    ((Base64OutputStream)this.secondary).close();
                }
                catch (IOException iOException) {
                    androidx.lifecycle.LogUtil.error("HashManager: Unable to convert to Base64.", iOException);
                }
                try {
                    ((ByteArrayOutputStream)this.primary).close();
                    return ((ByteArrayOutputStream)this.primary).toString();
                }
                catch (IOException iOException) {
                    androidx.lifecycle.LogUtil.error("HashManager: Unable to convert to Base64.", iOException);
                    return "";
                } finally {
                    // Both streams are released in finally, so the instance holds no streams once
                    // the text is produced.
                    this.primary = null;
                    this.secondary = null;
                }
            }
            default:
        }
        return super.toString();
    }

    /**
     * Points the scan buffer at a shared empty array, so the bytes peeked during a search are no
     * longer referenced by it.
     */
    @Override
    public void onSeekFinished() {
        ParsableBytes buffer = (ParsableBytes)this.secondary;
        byte[] emptyBytes = ByteArrays.EMPTY;
        buffer.setData(emptyBytes, 0);
    }

    /**
     * Left empty; searches use the time adjuster passed to the constructor instead of the one
     * given here.
     */
    @Override
    public void init(TimeAdjuster timeAdjuster, ExtractorOutputSink output, TrackIds trackIds) {
    }

    /**
     * Kind 10. It sends an onError event with the message and the stored action. With a null web
     * view the JSON is built and then dropped.
     */
    public void notifyError(String message) {
        try {
            JSONObject jsonObject = new JSONObject().put("message", (Object)message).put("action", (Object)((String)this.secondary));
            JsEventSink eventSink = (com.google.android.gms.internal.ads.g2_2)this.primary;
            if (eventSink != null) {
                eventSink.dispatchJsEvent("onError", jsonObject);
            }
        }
        catch (JSONException jsonException) {
            androidx.lifecycle.LogUtil.error("Error occurred while dispatching error event.", jsonException);
        }
    }

    /**
     * Kind 9. It converts the load error to its parcel form for the rendering callback; a
     * RemoteException is logged and not rethrown.
     */
    @Override
    public void h(LoadError loadError) {
        try {
            ((RenderingCallback)this.primary).onFailed(loadError.toParcel());
        }
        catch (RemoteException remoteException) {
            androidx.lifecycle.LogUtil.error("", remoteException);
        }
    }

    /**
     * Kind 11. It forwards the stored event name and bundle to the bridge, with the fixed first
     * argument am.
     */
    @Override
    public void dispatchTo(SdkBridge sdkBridge) {
        sdkBridge.sendEvent("am", (String)this.primary, (Bundle)this.secondary);
    }

    /**
     * Sends onSizeChanged with four integers, for example {"x":0,"y":0,"width":320,"height":50},
     * through the web view in primary. A JSON error is only logged.
     */
    public void sendSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject jsonObject = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((com.google.android.gms.internal.ads.g2_2)this.primary).l0("onSizeChanged", jsonObject);
        }
        catch (JSONException jsonException) {
            androidx.lifecycle.LogUtil.error("Error occurred while dispatching size change.", jsonException);
        }
    }

    /**
     * Kind 28. It parses the serialized key with a new key manager, and a parse failure becomes a
     * GeneralSecurityException naming the key format class.
     */
    public KeyMessage parseKey(ProtoBytes serializedKey) throws GeneralSecurityException {
        try {
            return this.newKeyManager().create(serializedKey);
        }
        catch (ProtoParseException parseException) {
            Class formatClass = (Class)((KeyTypeHandler)this.primary).keyFactory().formatClass;
            throw new GeneralSecurityException("Failures parsing proto of type " + formatClass.getName(), parseException);
        }
    }

    /**
     * Sends onStateChanged with the single field state through the web view in primary.
     */
    public void sendStateChanged(String state) {
        try {
            JSONObject jsonObject = new JSONObject().put("state", (Object)state);
            ((com.google.android.gms.internal.ads.g2_2)this.primary).l0("onStateChanged", jsonObject);
        }
        catch (JSONException jsonException) {
            androidx.lifecycle.LogUtil.error("Error occurred while dispatching state change.", jsonException);
        }
    }

    /**
     * Builds KeyData with three fields: the type URL, the re-serialized key and the material type.
     * Before each setter the builder is copied if it was already built, so an earlier built
     * message is never changed in place. Parse failures become GeneralSecurityException.
     */
    public KeyData createKeyData(ProtoBytes serializedKey) throws GeneralSecurityException {
        try {
            KeyMessage key = this.newKeyManager().create(serializedKey);
            KeyDataBuilder builder = KeyData.newBuilder();
            String typeUrl = ((KeyTypeHandler)this.primary).getTypeUrl();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setTypeUrl((KeyData)builder.instance, typeUrl);
            ProtoBytes value = key.toProtoBytes();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setValue((KeyData)builder.instance, value);
            int materialType = ((KeyTypeHandler)this.primary).getMaterialType();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setMaterialType((KeyData)builder.instance, materialType);
            return (KeyData)builder.build();
        }
        catch (ProtoParseException parseException) {
            throw new GeneralSecurityException("Unexpected proto", parseException);
        }
    }

    /**
     * Sends screen metrics as onScreenInfoChanged. Density is widened to double because JSONObject
     * stores floating values that way.
     */
    public void sendScreenInfoChanged(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            JSONObject jsonObject = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxSizeWidth).put("maxSizeHeight", maxSizeHeight).put("density", (double)density).put("rotation", rotation);
            ((com.google.android.gms.internal.ads.g2_2)this.primary).l0("onScreenInfoChanged", jsonObject);
        }
        catch (JSONException jsonException) {
            androidx.lifecycle.LogUtil.error("Error occurred while obtaining screen information.", jsonException);
        }
    }

    /**
     * Void passes the constructor check but is refused here. For any other class, the key is
     * validated before the primitive is requested.
     */
    public Object createPrimitive(KeyMessage key) throws GeneralSecurityException {
        if (Void.class.equals(this.secondary)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((KeyTypeHandler)this.primary).validateKey(key);
        return ((KeyTypeHandler)this.primary).getPrimitive(key, (Class)this.secondary);
    }

    /**
     * Kind 13. Each call asks the inner source for fresh signals and wraps them with values from
     * the ad config and a response factory built on it.
     */
    @Override
    public AdSignals getSignals() {
        com.google.android.gms.internal.ads.c2_2 adConfig = (com.google.android.gms.internal.ads.c2_2)this.primary;
        SignalSource signalSource = (SignalSource)this.secondary;
        return new ComposedSignals(adConfig.h, signalSource.getSignals(), adConfig.v, adConfig.w, adConfig, new ResponseFactory(adConfig));
    }

    /**
     * The elapsed time is taken before posting, so it records when the event was queued. With no
     * handler kept, nothing is posted.
     */
    public void postWithElapsedTime(Object object) {
        if ((Handler)this.primary == null) return;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((Handler)this.primary).post((Runnable)new TimedEvent(this, object, elapsedRealtime));
    }

    /**
     * Each call wraps the handler's key factory in a new manager; nothing is cached.
     */
    public TypedWrapper newKeyManager() {
        return new TypedWrapper(((KeyTypeHandler)this.primary).keyFactory());
    }

    /**
     * Handles the kinds that take no objects. Kind 20 stores nothing, and kind 26 pairs a new
     * StateHolder with a tracker over it. Any other kind, such as 7, gets a 4096-byte buffer fed
     * by a Base64 encoder with flags 10 (URL_SAFE and NO_WRAP), and toString drains it later.
     */
    public AdRequestHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20: {
                return;
            }
            case 26: {
                StateHolder stateHolder = new StateHolder();
                this.primary = stateHolder;
                this.secondary = new StateTracker(stateHolder);
            } return;
            default:
                this.primary = new ByteArrayOutputStream(4096);
                this.secondary = new Base64OutputStream((ByteArrayOutputStream)this.primary, 10);
        }
    }

    /**
     * Accepts only a primitive class the key manager lists as supported, or Void. Anything else
     * throws IllegalArgumentException at construction.
     */
    public AdRequestHandler(KeyTypeHandler keyManager, Class primitiveClass) {
        this.kind = 28;
        if (!keyManager.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyManager.toString(), primitiveClass.getName()));
        }
        this.primary = keyManager;
        this.secondary = primitiveClass;
    }

    public AdRequestHandler(com.google.android.gms.internal.ads.c2_2 adConfig, SignalSource signalSource) {
        this.kind = 13;
        this.primary = adConfig;
        this.secondary = signalSource;
    }

    /**
     * The message name is fixed, and the map is delivered by the default branch of onSuccess.
     */
    public AdRequestHandler(Map map) {
        this.kind = 19;
        this.primary = "sendMessageToNativeJs";
        this.secondary = map;
    }

    public AdRequestHandler(String event, Bundle bundle) {
        this.kind = 11;
        this.primary = event;
        this.secondary = bundle;
    }

    public AdRequestHandler(String url, UrlLoadCallback loadCallback) {
        this.kind = 2;
        this.primary = url;
        this.secondary = loadCallback;
    }

    public AdRequestHandler(RenderingCallback renderingCallback, MediationAdapterHolder adapterHolder) {
        this.kind = 9;
        this.primary = renderingCallback;
        this.secondary = adapterHolder;
    }

    public AdRequestHandler(DatabaseHelper databaseHelper, TaskExecutor taskExecutor) {
        this.kind = 21;
        this.primary = databaseHelper;
        this.secondary = taskExecutor;
    }

    public AdRequestHandler(OfflinePingStore pingStore, OfflinePing ping) {
        this.kind = 22;
        this.primary = pingStore;
        this.secondary = ping;
    }

    public AdRequestHandler(InterstitialRenderer renderer, AdapterPair adapterPair) {
        this.kind = 23;
        this.primary = renderer;
        this.secondary = adapterPair;
    }

    /**
     * Starts with an empty scan buffer that searchForTimestamp resizes for each window.
     */
    public AdRequestHandler(TimeAdjuster timeAdjuster) {
        this.kind = 27;
        this.primary = timeAdjuster;
        this.secondary = new ParsableBytes(0);
    }

    public AdRequestHandler(AdShower shower, com.google.android.gms.internal.ads.g2_2 webView) {
        this.kind = 16;
        this.primary = shower;
        this.secondary = webView;
    }

    public AdRequestHandler(Executor executor, ResponseParser responseParser) {
        this.kind = 18;
        this.primary = executor;
        this.secondary = responseParser;
    }

    public AdRequestHandler(Callback callback, Listener listener) {
        this.kind = 12;
        this.primary = callback;
        this.secondary = listener;
    }

    /**
     * The handler is required only when a result callback is given. With a null callback it is not
     * stored, and the posting methods then do nothing.
     */
    public AdRequestHandler(Handler handler, ResultCallback resultCallback) {
        this.kind = 5;
        this.primary = resultCallback != null ? Objects.requireNonNull(handler) : null;
        this.secondary = resultCallback;
    }

    /**
     * Kind 6 always requires a handler, even when the listener is null.
     */
    public AdRequestHandler(Handler handler, PlaybackListener playbackListener) {
        this.kind = 6;
        Objects.requireNonNull(handler);
        this.primary = handler;
        this.secondary = playbackListener;
    }

    /**
     * The 4-byte bit reader is reused for every program entry that consume reads.
     */
    public AdRequestHandler(StreamExtractor extractor) {
        this.kind = 29;
        this.secondary = extractor;
        this.primary = new BitReader(new byte[4], 4, 0);
    }

    /**
     * The callback goes in primary and the generator in secondary, which is the layout onSuccess
     * and onFailure expect for kind 4.
     */
    public AdRequestHandler(SignalGenerator signalGenerator, QueryInfoCallback callback) {
        this.kind = 4;
        this.secondary = signalGenerator;
        this.primary = callback;
    }

    public AdRequestHandler(LoaderModule loaderModule, LoadConfig loadConfig) {
        this.kind = 0;
        this.primary = loaderModule;
        this.secondary = loadConfig;
    }

    public AdRequestHandler(UUID uuid, byte[] byteArray) {
        this.kind = 15;
        this.primary = uuid;
        this.secondary = byteArray;
    }

    public AdRequestHandler(com.google.android.gms.internal.ads.g2_2 webView, String action) {
        this.kind = 10;
        this.primary = webView;
        this.secondary = action;
    }

    public AdRequestHandler(HtmlValidator validator, Map map) {
        this.kind = 17;
        this.primary = validator;
        this.secondary = map;
    }

    public AdRequestHandler(WebViewLoadTracker loadTracker, com.google.android.gms.internal.ads.g2_2 webView) {
        this.kind = 24;
        this.primary = loadTracker;
        this.secondary = webView;
    }

    /**
     * The delegate goes in primary and the pending request in secondary, matching the casts in the
     * kind 14 branches.
     */
    public AdRequestHandler(PendingRequest pendingRequest, Disposable disposable) {
        this.kind = 14;
        this.secondary = pendingRequest;
        this.primary = disposable;
    }

    public AdRequestHandler(CustomEventAdapter customEventAdapter, AdapterListener adapterListener) {
        this.kind = 3;
        this.primary = customEventAdapter;
        this.secondary = adapterListener;
    }

    public AdRequestHandler(PendingEvent pendingEvent, Throwable throwable) {
        this.kind = 25;
        this.primary = pendingEvent;
        this.secondary = throwable;
    }

}
