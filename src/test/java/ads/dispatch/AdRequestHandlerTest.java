/*
 * Exercises AdRequestHandler across its jobs, from query-info callbacks and offline ping storage
 * to stream parsing, Base64 output, key management, web view events, interstitial showing and
 * handler posting. Each test checks outcomes through the objects it hands in: recording callbacks,
 * an in-memory SQLite table, fake delegates and a main-looper Handler. The seen list gathers what
 * those fakes receive in arrival order, and assertions compare it as a whole. Config values and
 * the scheduler field are static and shared between tests, so both are reset after each one.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.g2_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signals.QueryInfo;
import signals.SignalGenerator;

/** AdRequestHandler's jobs, each through the constructor that selects its kind. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestHandlerTest {

    /**
     * JUnit creates a new instance for every test method, so this list starts empty each time and
     * holds only that test's records, in the order they happen.
     */
    private final List<Object> seen = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A flag or scheduler lambda set by one test would otherwise carry into the next; nulling the
     * lambda also stops it appending to an earlier test's list.
     */
    @After
    public void reset() {
        ConfigValues.instance.store.values.clear();
        g_2.scheduler = null;
    }

    /**
     * Successes are recorded as "success " plus the query, which reads "success null" for a null
     * query, and failures as the bare message, so list order mirrors callback order.
     */
    private QueryInfoCallback queryCallback() {
        return new QueryInfoCallback() {
            @Override public void onSuccess(String query, String json, Bundle extras) { seen.add("success " + query); }
            @Override public void onFailure(String message) { seen.add(message); }
        };
    }

    /**
     * Each of the five calls yields exactly one callback and one generator event: null info
     * succeeds with rid -1, non-JSON text fails as request_invalid, an empty request_id fails as
     * rid_missing, a real id succeeds and is cached, and a thrown exception fails with its message
     * as the reason.
     */
    @Test
    public void queryInfoGenerationReportsEachOutcomeAndRecordsOneEvent() {
        SignalGenerator generator = new SignalGenerator();
        AdRequestHandler handler = new AdRequestHandler(generator, queryCallback());
        handler.onSuccess(null);
        handler.onSuccess(new QueryInfo("q", "not json", null));
        handler.onSuccess(new QueryInfo("q", "{\"request_id\":\"\"}", null));
        handler.onSuccess(new QueryInfo("q", "{\"request_id\":\"r-1\"}", null));
        handler.onFailure(new IllegalStateException("boom"));
        assertEquals(List.of("sgs:rid=-1", "sgf:sgf_reason=request_invalid", "sgf:sgf_reason=rid_missing",
                "sgs:rid=r-1", "sgf:sgf_reason=boom"), generator.events);
        assertEquals("success null", seen.get(0));
        assertTrue(((String) seen.get(1)).startsWith("Internal error for request JSON: "));
        assertEquals("Internal error: request ID is empty in request JSON.", seen.get(2));
        assertEquals("success q", seen.get(3));
        assertEquals("Internal error. boom", seen.get(4));
        // The cache is keyed by request id and keeps the raw JSON text as the pair's second
        // element.
        assertEquals("{\"request_id\":\"r-1\"}", generator.requestCache.entries.get("r-1").second);
    }

    @Test
    public void disabledQueryInfoGenerationFailsWithoutAnEvent() {
        // With the flag false the handler reports failure before any event is recorded, even for
        // valid JSON.
        ConfigValues.instance.store.values.put(ConfigKeys.QUERY_INFO_GENERATION_ENABLED, false);
        SignalGenerator generator = new SignalGenerator();
        new AdRequestHandler(generator, queryCallback()).onSuccess(new QueryInfo("q", "{\"request_id\":\"r\"}", null));
        assertEquals(List.of("QueryInfo generation has been disabled."), seen);
        assertTrue(generator.events.isEmpty());
    }

    @Test
    public void offlinePingIsStoredOneStateLowerAndTheSenderScheduled() {
        // Passing null creates an in-memory database that lives only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The handler only inserts, so the test creates the table with the columns it reads back.
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
        g_2.scheduler = wrapped -> seen.add(ObjectWrapper.unwrap(wrapped));
        // The ping is built with state 1 and the row is expected to hold 0, one lower, while
        // timestamp and query id pass through unchanged.
        new AdRequestHandler(new OfflinePingStore(context), new OfflinePing(5L, "q", "https://example.com/p", 1)).apply(db);
        try (Cursor row = db.rawQuery("SELECT timestamp, gws_query_id, url, event_state FROM offline_buffered_pings", null)) {
            row.moveToFirst();
            assertEquals(5L, row.getLong(0));
            assertEquals("q", row.getString(1));
            assertEquals(0, row.getInt(3));
        }
        assertEquals(List.of(context), seen);
    }

    @Test
    public void patSectionRegistersEachProgramById() {
        StreamExtractor extractor = new StreamExtractor();
        // A reader placed under key 0 beforehand lets the test check that consuming the section
        // removes it.
        extractor.readers.put(0, new SectionReader(null));
        AdRequestHandler reader = new AdRequestHandler(extractor);
        byte[] section = {0, (byte) 0x80, 0, 0, 0, 0, 0, 0,
                0, 1, (byte) 0xE0, 0x21,
                0, 0, (byte) 0xE0, 0x22,
                0, 2, (byte) 0xE0, 0x21,
                0, 3, (byte) 0xFF, (byte) 0xFF, 9};
        // Each reader created is stored under the pid it was built with, which the lookups by 0x21
        // and 0x1FFF below depend on.
        reader.consume(new ParsableBytes(section));
        assertEquals(2, extractor.readerCount);
        assertEquals(0x21, extractor.readers.get(0x21).reader.pid);
        assertEquals(0x1FFF, extractor.readers.get(0x1FFF).reader.pid);
        assertNull("number 0 is skipped", extractor.readers.get(0x22));
        assertNull("key 0 is removed", extractor.readers.get(0));
        // A second, shorter section leaves the count at two, so it registers nothing further.
        reader.consume(new ParsableBytes(new byte[]{1, (byte) 0x80}));
        assertEquals(2, extractor.readerCount);
    }

    /**
     * Bytes 4 to 8 carry scr in bit groups 32–30 and 29–28, then 27–20, 19–15 and 14–13, then 12–5
     * and 4–0, with constant bits 0x44 and 0x04 set between groups; every other byte is fixed.
     */
    private static byte[] pack(long scr) {
        return new byte[]{0, 0, 1, (byte) 0xBA,
                (byte) (0x44 | ((scr >> 27) & 0x38) | ((scr >> 28) & 0x03)), (byte) (scr >> 20),
                (byte) (((scr >> 12) & 0xF8) | 0x04 | ((scr >> 13) & 0x03)), (byte) (scr >> 5),
                (byte) (((scr << 3) & 0xF8) | 0x04), 0x01, 0, 0, 0x03, (byte) 0xF8};
    }

    /**
     * Header i lands at offset 14 * i, so two values give 28 bytes with the second header starting
     * at 14.
     */
    private static byte[] packs(long... scrs) {
        byte[] data = new byte[scrs.length * 14];
        for (int i = 0; i < scrs.length; i++) {
            System.arraycopy(pack(scrs[i]), 0, data, i * 14, 14);
        }
        return data;
    }

    private static SeekResult search(byte[] data, long target) {
        return new AdRequestHandler(new TimeAdjuster(0)).searchForTimestamp(new DefaultInputSource(data, 0), target);
    }

    /**
     * Traced cases: target 150, below the first scr of 1000, is overestimated; targets 50000 and
     * 300000 are found at position 4; target 1,000,000, past both values, is underestimated with
     * the last scr, 2000, at position 28, the end of the two headers; forty zero bytes yield the
     * shared NO_TIMESTAMP instance, compared by identity.
     */
    @Test
    public void programStreamSearchFindsOverestimatesUnderestimatesOrNothing() {
        assertEquals(SeekResult.OVERESTIMATED, search(packs(1000, 2000), 150).type);
        SeekResult near = search(packs(1000), 50000);
        assertEquals(SeekResult.FOUND, near.type);
        assertEquals(4, near.position);
        SeekResult between = search(packs(1000, 500000), 300000);
        assertEquals(SeekResult.FOUND, between.type);
        assertEquals(4, between.position);
        SeekResult under = search(packs(1000, 2000), 1_000_000);
        assertEquals(SeekResult.UNDERESTIMATED, under.type);
        assertEquals(2000, under.timestamp);
        assertEquals(28, under.position);
        assertSame(SeekResult.NO_TIMESTAMP, search(new byte[40], 10));
    }

    @Test
    public void writtenBytesAreReadOnceAsUrlSafeBase64() throws IOException {
        AdRequestHandler hash = new AdRequestHandler(7);
        // These bytes split into 6-bit values 62, 63, 60 and 1, so the URL-safe alphabet gives
        // "-_8B" where the standard one would give "+/8B", making the flag choice visible.
        byte[] bytes = {(byte) 0xFB, (byte) 0xFF, 1};
        ((Base64OutputStream) hash.secondary).write(bytes);
        assertEquals(Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP), hash.toString());
        // Reading the text releases primary, and a second toString then throws, so the encoded
        // output can be read only once.
        assertNull(hash.primary);
        assertThrows(NullPointerException.class, hash::toString);
    }

    /** A key type with a factory that parses key formats of one class. */
    private KeyTypeHandler keyType(Set<Class<?>> primitives) {
        // The factory parses any non-empty bytes into a message returning them unchanged, marks
        // each validate call in seen and builds a key that is the format itself; getPrimitive
        // answers with the requested class's simple name.
        return new KeyTypeHandler() {
            @Override public ReferenceFactory keyFactory() {
                return new ReferenceFactory(String.class) {
                    @Override public KeyMessage parse(ProtoBytes serialized) {
                        // Empty input is the only parse failure, which the refusal test uses to
                        // reach both error messages.
                        if (serialized.toByteArray().length == 0) {
                            throw new ProtoParseException("empty");
                        }
                        return () -> serialized;
                    }
                    @Override public void validate(KeyMessage format) { seen.add("validated format"); }
                    @Override public Object build(KeyMessage format) { return format; }
                };
            }
            @Override public String getTypeUrl() { return "type.example/Key"; }
            @Override public int getMaterialType() { return 2; }
            @Override public Set<Class<?>> supportedPrimitives() { return primitives; }
            @Override public void validateKey(KeyMessage key) { seen.add("validated key"); }
            @Override public Object getPrimitive(KeyMessage key, Class<?> primitive) { return primitive.getSimpleName(); }
        };
    }

    @Test
    public void keyManagerParsesMakesKeyDataAndPrimitives() throws GeneralSecurityException {
        AdRequestHandler manager = new AdRequestHandler(keyType(Set.of(Runnable.class)), Runnable.class);
        ProtoBytes format = new ProtoBytes(new byte[]{7});
        assertEquals(format, manager.parseKey(format).toProtoBytes());
        KeyData data = manager.createKeyData(format);
        assertEquals("type.example/Key", data.typeUrl);
        assertEquals(format, data.value);
        assertEquals(2, data.materialType);
        assertEquals("Runnable", manager.createPrimitive(() -> format));
        assertEquals(List.of("validated format", "validated format", "validated key"), seen);
    }

    @Test
    public void keyManagerRefusals() {
        // A primitive outside supportedPrimitives is refused at construction, yet Void is accepted
        // even with an empty set.
        assertThrows(IllegalArgumentException.class, () -> new AdRequestHandler(keyType(Set.of()), Runnable.class));
        AdRequestHandler voidManager = new AdRequestHandler(keyType(Set.of()), Void.class);
        GeneralSecurityException voidRefused = assertThrows(GeneralSecurityException.class, () -> voidManager.createPrimitive(null));
        assertEquals("Cannot create a primitive for Void", voidRefused.getMessage());
        // Empty bytes make the factory throw; parseKey reports it naming the factory's class,
        // String, while createKeyData reports it as an unexpected proto.
        GeneralSecurityException parse = assertThrows(GeneralSecurityException.class, () -> voidManager.parseKey(new ProtoBytes(new byte[0])));
        assertEquals("Failures parsing proto of type java.lang.String", parse.getMessage());
        GeneralSecurityException data = assertThrows(GeneralSecurityException.class, () -> voidManager.createKeyData(new ProtoBytes(new byte[0])));
        assertEquals("Unexpected proto", data.getMessage());
    }

    @Test
    public void webViewEventsCarryTheirJson() throws Exception {
        List<String> events = new ArrayList<>();
        // Both event methods append the name followed by the JSON text, so the list shows each
        // event whichever of the two the sink calls.
        g2_2 webView = new g2_2() {
            @Override public void r() { }
            @Override public Object M0() { return null; }
            @Override public void L(String name, Map<String, ?> params) { }
            @Override public void l0(String name, JSONObject data) { events.add(name + data); }
            @Override public void d0(Object manager) { }
            @Override public void dispatchJsEvent(String name, JSONObject data) { events.add(name + data); }
        };
        AdRequestHandler sink = new AdRequestHandler(webView, "expand");
        sink.sendSizeChanged(1, 2, 300, 250);
        sink.sendStateChanged("default");
        sink.sendScreenInfoChanged(1080, 1920, 1080, 1800, 2.5f, 0);
        sink.notifyError("bad");
        // A handler with no view drops the error without throwing and adds nothing.
        new AdRequestHandler((g2_2) null, "expand").notifyError("dropped");
        // JSON keys keep their put order, density prints as 2.5, and onError carries the action
        // string given to the constructor.
        assertEquals(List.of("onSizeChanged{\"x\":1,\"y\":2,\"width\":300,\"height\":250}",
                "onStateChanged{\"state\":\"default\"}",
                "onScreenInfoChanged{\"width\":1080,\"height\":1920,\"maxSizeWidth\":1080,\"maxSizeHeight\":1800,\"density\":2.5,\"rotation\":0}",
                "onError{\"message\":\"bad\",\"action\":\"expand\"}"), events);
    }

    /**
     * Lets each test choose the adapter version that is compared with MIN_CONTEXT_SHOW_VERSION.
     */
    private AdRequestHandler shower(int version, AdapterWrapper2.Delegate delegate) {
        InterstitialRenderer renderer = new InterstitialRenderer();
        renderer.adapterInfo = new AdapterInfo(version);
        return new AdRequestHandler(renderer, new AdapterPair(new AdapterWrapper2(delegate)));
    }

    @Test
    public void interstitialIsShownThroughTheAdapterWithOrWithoutAContext() throws Exception {
        // With the minimum at 2, the version 1 call below reaches show() and the version 2 call
        // reaches showWithContext with the application context.
        ConfigValues.instance.store.values.put(ConfigKeys.MIN_CONTEXT_SHOW_VERSION, 2);
        AdapterWrapper2.Delegate delegate = new AdapterWrapper2.Delegate() {
            @Override public void show() { seen.add("show"); }
            @Override public void showWithContext(com.google.android.gms.dynamic.IObjectWrapper c) { seen.add(ObjectWrapper.unwrap(c)); }
        };
        shower(1, delegate).show(true, context, new ShowContext());
        shower(2, delegate).show(false, context, new ShowContext());
        assertEquals(List.of("show", context), seen);
        IllegalStateException cause = new IllegalStateException();
        // An exception thrown by the delegate comes back as an AdShowException whose cause is that
        // same object.
        AdShowException refused = assertThrows(AdShowException.class, () -> shower(2, new AdapterWrapper2.Delegate() {
            @Override public void show() { }
            @Override public void showWithContext(com.google.android.gms.dynamic.IObjectWrapper c) { throw cause; }
        }).show(false, context, new ShowContext()));
        assertSame(cause, refused.getCause());
    }

    @Test
    public void eventsArePostedOnTheHandler() {
        // Records each posted Runnable instead of running it, so the test can inspect what was
        // posted.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override public void dispatchMessage(Message message) { seen.add(message.getCallback()); }
        };
        ResultCallback callback = new ResultCallback() {
            @Override public void onSuccess(Object r) { }
            @Override public void onFailure(Exception e) { }
            @Override public void onSlotRequested(SlotRequest r) { }
            @Override public void onSlotRequestedWithParams(SlotRequest r, SlotParams p) { }
        };
        AdRequestHandler withCallback = new AdRequestHandler(handler, callback);
        withCallback.postEvent("loaded", 1L, 2L);
        withCallback.postWithElapsedTime("event");
        // A null ResultCallback drops the event, so it adds nothing to seen.
        new AdRequestHandler(handler, (ResultCallback) null).postEvent("dropped", 1L, 2L);
        // With a null PlaybackListener events are still posted; they become the third and fourth
        // entries, tasks typed 5 and 6.
        AdRequestHandler playback = new AdRequestHandler(handler, (PlaybackListener) null);
        playback.postEvent("played", 0L, 0L);
        playback.dispatchEvent(new CancelableTask());
        // Runs queued messages in posting order, so seen follows the call order above.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, seen.size());
        PostedEvent posted = (PostedEvent) seen.get(0);
        assertEquals("loaded", posted.name);
        assertEquals(2L, posted.secondTime);
        assertEquals("event", ((TimedEvent) seen.get(1)).event);
        assertEquals(5, ((ads.tasks.AdActionTask) seen.get(2)).type);
        assertEquals(6, ((ads.tasks.AdActionTask) seen.get(3)).type);
    }
}
