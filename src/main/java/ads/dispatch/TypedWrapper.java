/*
 * Holds a single value and an integer type code, both set once by a constructor, and implements
 * many small interfaces whose methods each cast that value to the class they expect. A method used
 * on a wrapper of the wrong type fails with ClassCastException. Some methods (attach, detach,
 * writeTo, toString) switch on the type code to pick a branch, and their default branches assume
 * one particular value class. Methods that touch shared state lock either on the wrapped value
 * (attach, detach, updateDigests) or on the wrapper itself (getOrCreateReference).
 */
package ads.dispatch;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.interfaces.ECPublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Wraps a single value; {@code type} tells which kind of value it holds and so which of the
 * implemented methods apply to it.
 */
public class TypedWrapper
        implements PayloadDispatcher, LoaderListener, DigestSource, DurationLogger, FileSource, FutureSource,
        ItemHandler, Releasable, tasks.ResultHandler, com.onesignal.BundleCompat, language.LanguageSource {

    public Object value;
    public final int type;

    // Type 19 holds a Bundle, type 20 a JSONObject, any other type a map of references.
    public TypedWrapper(int type) {
        this.type = type;
        if (type == 19) {
            value = new Bundle();
        } else if (type == 20) {
            value = new JSONObject();
        } else {
            value = new HashMap<>();
        }
    }

    public TypedWrapper(JSONObject jsobj){
        type = 20;
        value = jsobj;
    }

    public TypedWrapper(registration.RegistrationRpc client){
        type = 18;
        value = client;
    }

    public TypedWrapper(storage.PreferenceStore prefs){
        type = 21;
        value = prefs;
    }

    public TypedWrapper(File file){
        type = 12;
        value = file;
    }

    public TypedWrapper(PerfMetrics perfMetrics){
        type = 13;
        value = perfMetrics;
    }

    public TypedWrapper(GlobalBroker gb){
        type = 17;
        value = gb;
    }

    public TypedWrapper(FileStore fs){
        type = 15;
        value = fs;
    }

    public TypedWrapper(RecordSet logSource){
        type = 8;
        value = logSource;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.o4 bannerAdManager){
        type = 2;
        value = bannerAdManager;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.d5 interstitial){
        type = 4;
        value = interstitial;
    }

    public TypedWrapper(PingSender pingSender){
        type = 3;
        value = pingSender;
    }

    public TypedWrapper(HashMapListener hashMapListener){
        type = 6;
        value = hashMapListener;
    }

    public TypedWrapper(AdEnvironment environment){
        type = 5;
        value = environment;
    }

    public TypedWrapper(ReferenceFactory apkRef){
        type = 7;
        value = apkRef;
    }

    public TypedWrapper(ECPublicKey publicKey) {
        type = 10;
        value = publicKey;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.h1_2 adUnit) {
        type = 9;
        value = adUnit;
    }

    public TypedWrapper(ByteBuffer byteBuffer) {
        type = 11;
        // The slice starts at the caller's current position and has its own position and limit
        // over the same bytes. Moving them in updateDigests therefore leaves the caller's buffer
        // alone, and capacity2 reports only the bytes that remained at construction.
        value = byteBuffer.slice();
    }

    public TypedWrapper(RequestConfig config){
        type = 0;
        value = config;
    }

    @Override
    public void attach(Object obj) {
        // Type 2 swaps loaders: it cancels the previous one, installs the new one, notifies its
        // listener, registers a callback and starts it. Other types store the bid event and
        // trigger it. Both branches hold the same lock that detach takes, so a detach cannot land
        // halfway through.
        switch (type) {
            case 2:
                NetworkLoader networkLoader = (NetworkLoader) obj;
                com.google.android.gms.internal.ads.o4 bannerManager = (com.google.android.gms.internal.ads.o4) value;
                synchronized (bannerManager) {
                    NetworkLoader previousLoader = bannerManager.n;
                    if (previousLoader != null) {
                        previousLoader.cancel();
                    }
                    bannerManager.n = networkLoader;
                    com.google.android.gms.internal.ads.g2_2 adListener = networkLoader.listener;
                    if (adListener != null) {
                        adListener.d0(bannerManager);
                    }
                    bannerManager.k.b(new LoaderCallback(networkLoader, bannerManager, bannerManager.k));
                    networkLoader.start();
                }
                break;
            default:
                BidEvent bidEvent = (BidEvent) obj;
                com.google.android.gms.internal.ads.d5 adLoader = (com.google.android.gms.internal.ads.d5) value;
                synchronized (adLoader) {
                    adLoader.i = bidEvent;
                    adLoader.i.trigger();
                }
        }
    }

    /**
     * validate runs on the parsed message before build, and its return value is not used.
     */
    public KeyMessage create(ProtoBytes axis){
        KeyMessage wrapper = ((ReferenceFactory) value).parse(axis);
        ((ReferenceFactory) value).validate(wrapper);
        return (KeyMessage) ((ReferenceFactory) value).build(wrapper);
    }

    /**
     * Bundle returns 0 for a missing key, so this cannot tell a missing key from a stored zero;
     * containsKey can.
     */
    @Override public Integer getInt(String key){
        return ((Bundle) value).getInt(key);
    }

    @Override public boolean getBoolean(String key, boolean defaultVal){
        return ((Bundle) value).getBoolean(key, defaultVal);
    }

    @Override public void putLong(String key, Long val){
        ((Bundle) value).putLong(key, val);
    }

    @Override public void putString(String key, String val){
        ((Bundle) value).putString(key, val);
    }

    @Override public String getString(String key) {
        return ((Bundle) value).getString(key);
    }

    @Override
    public Long getLong(String key) {
        // Like getInt, a missing key yields 0 rather than null.
        return ((Bundle) value).getLong(key);
    }

    @Override
    public boolean containsKey(String key) {
        return ((Bundle) value).containsKey(key);
    }

    @Override
    public void handle(Object input, SlotArray slotArray) {
        DispatchItem item = (DispatchItem) input;
    }

    @Override
    public void updateDigests(MessageDigest[] messageDigests, long offset,
                              int blockSize) {
        ByteBuffer subBuffer;
        // The window is cut under the lock because position and limit on the shared buffer are
        // changed in two steps. With offset 4096 and blockSize 1024, the limit becomes 5120 and
        // the position 4096, so the slice covers those 1024 bytes.
        synchronized (value) {
            ByteBuffer fileChannel = (ByteBuffer) value;
            // The limit goes first: a position past the limit an earlier chunk left would be refused.
            ((Buffer) fileChannel).limit((int)offset + blockSize);
            ((Buffer) fileChannel).position((int) offset);
            subBuffer = fileChannel.slice();
        }

        // Each digest reads the slice up to its limit, so its position is reset to 0 first.
        // Without this, every digest after the first would see no bytes.
        for (MessageDigest digest : messageDigests) {
            // This is the same slice object, not a copy, which is why its position must be rewound
            // on each pass.
            ByteBuffer chunkBuffer = subBuffer;
            ((Buffer) chunkBuffer).position(0);
            digest.update(chunkBuffer);
        }
    }

    @Override
    public long capacity2() {
        return ((ByteBuffer) value).capacity();
    }

    @Override
    public void logEvent(int eventId, long startMillis, String detail) {
        ((PerfMetrics) value).recordEvent(eventId, System.currentTimeMillis() - startMillis, null, null, null,
                detail);
    }

    @Override
    public void logDuration(int eventId, long startMillis) {
        ((PerfMetrics) value).recordDuration(eventId, System.currentTimeMillis() - startMillis);
    }

    @Override
    public String getLanguage() {
        // getClass throws NullPointerException when prefs is null. The language itself comes from
        // a static preference lookup that falls back to "en" when nothing is stored.
        storage.PreferenceStore prefs = (storage.PreferenceStore) value;
        prefs.getClass();

        return com.onesignal.OneSignalPrefs.getString(com.onesignal.OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public Future2 getEmptyResult() {
        return com.google.android.gms.internal.ads.u8.a(null);
    }

    public AtomicReference getOrCreateReference(String key){
        // Locking on the wrapper makes the check and the insert one step. Two callers asking for
        // the same key therefore always share one reference, and a key is never overwritten once
        // present.
        synchronized (this) {
            if(!((Map) value).containsKey(key)){
                AtomicReference ref = new AtomicReference();
                ((Map)value).put(key, ref);
            }
            return ((AtomicReference) ((Map) value).get(key));
        }
    }

    @Override
    public File getFile() {
        return (File) value;
    }

    @Override
    public String toString() {
        switch (type){
            case 20:
                return "ImmutableJSONObject{" +
                        "jsonObject=" + value +
                        '}';
            case 8:
                // The record set is rebuilt as a RecordSetInfo message and that message's text is
                // returned, so the output shows what was copied into the builders rather than the
                // raw object.
                RecordSet logSource = (RecordSet) value;
                int version = RecordConstants.VERSION;
                // A builder copies its instance before the first write after it has been built.
                InfoBuilder setInfoBuilder = RecordSetInfo.newBuilder();
                int primaryId = logSource.getPrimaryId();
                if (setInfoBuilder.isBuilt) {
                    setInfoBuilder.copyOnWrite();
                    setInfoBuilder.isBuilt = false;
                }
                RecordSetInfo.setPrimaryId((RecordSetInfo) setInfoBuilder.instance, primaryId);
                // Each record becomes its own RecordInfo carrying name, state, format and id, and
                // is added to the set in the order getRecords returns. The isBuilt check before
                // every setter follows the rule stated for builders above.
                for (DataRecord record : logSource.getRecords()) {
                    InfoBuilder infoBuilder = RecordInfo.newBuilder();
                    String name = record.getDescriptor().getName();
                    if (infoBuilder.isBuilt) {
                        infoBuilder.copyOnWrite();
                        infoBuilder.isBuilt = false;
                    }
                    RecordInfo.setName((RecordInfo) infoBuilder.instance, name);
                    int state = record.getState();
                    if (infoBuilder.isBuilt) {
                        infoBuilder.copyOnWrite();
                        infoBuilder.isBuilt = false;
                    }
                    RecordInfo.setState((RecordInfo) infoBuilder.instance, state);
                    int format = record.getFormat();
                    if (infoBuilder.isBuilt) {
                        infoBuilder.copyOnWrite();
                        infoBuilder.isBuilt = false;
                    }
                    RecordInfo.setFormat((RecordInfo) infoBuilder.instance, format);
                    int id = record.getId();
                    if (infoBuilder.isBuilt) {
                        infoBuilder.copyOnWrite();
                        infoBuilder.isBuilt = false;
                    }
                    RecordInfo.setId((RecordInfo) infoBuilder.instance, id);
                    RecordInfo info = (RecordInfo) infoBuilder.build();
                    if (setInfoBuilder.isBuilt) {
                        setInfoBuilder.copyOnWrite();
                        setInfoBuilder.isBuilt = false;
                    }
                    RecordSetInfo.addRecord((RecordSetInfo) setInfoBuilder.instance, info);
                }
                return ((RecordSetInfo) setInfoBuilder.build()).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object getBundle() {
        return (Bundle) value;
    }

    @Override
    public Object getRegistrationId(tasks.AsyncResult future) {
        try {
            // A result is chosen in this order: registration_id first, then unregistered, then
            // error. An error of "RST" becomes INSTANCE_ID_RESET, and any other error text becomes
            // the exception message. A null bundle fails as SERVICE_NOT_AVAILABLE.
            Bundle extras = (Bundle) future.getResult(IOException.class);
            registration.RegistrationRpc service = (registration.RegistrationRpc) value;
            if (extras == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String registrationId = extras.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = extras.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String str = extras.getString("error");
            if ("RST".equals(str)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (str != null) {
                throw new IOException(str);
            }

            // A bundle with none of the three keys logs a warning with a stack trace before
            // failing as SERVICE_NOT_AVAILABLE.
            Log.w("FirebaseInstanceId", "Unexpected response: " + extras, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions thrown above, reaches the caller
            // unwrapped. The throw keyword only satisfies the compiler, because rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void writeTo(Object target) {
        // Type 1 hands a RequestPayload to a PayloadReceiver. Any other type assumes the value is
        // a PingSender.
        switch (type){
            case 1:
                RequestPayload payload = (RequestPayload) value;
                ((PayloadReceiver) target).receive(payload);
                break;
            default:
                PingSender pingSender = (PingSender) value;
                ((PingSenderHost) target).setPingSender(pingSender);
        }
    }

    @Override
    public void detach() {
        // This clears what attach installed, under the same lock. For type 2 the loader is only
        // dropped here, not cancelled.
        switch (type) {
            case 2:
                com.google.android.gms.internal.ads.o4 bannerAdManager = (com.google.android.gms.internal.ads.o4) value;
                synchronized (bannerAdManager) {
                    bannerAdManager.n = null;
                }
                break;
            default:
                com.google.android.gms.internal.ads.d5 adLoader = (com.google.android.gms.internal.ads.d5) value;
                synchronized (adLoader) {
                    adLoader.i = null;
                }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the object is thrown as it is. At the call
        // site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
