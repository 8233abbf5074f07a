/*
 * Covers the roles a TypedWrapper can take: a Bundle-backed value store, a JSON text form, a
 * digest source over a ByteBuffer window, a registration response reader, a record set printer, a
 * per-key reference map, and a helper attaching loaders or bids to the object it wraps. Each test
 * builds a wrapper with one argument and checks only the methods that role uses. The digest and
 * reference tests also pin down side conditions: the caller's buffer position is left alone, and
 * map reads happen while the wrapper's lock is held.
 */
package ads.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.ads.d5;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.o4;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registration.RegistrationRpc;
import tasks.AsyncResult;

/** TypedWrapper's jobs, each through the constructor that sets its type. */
@RunWith(RobolectricTestRunner.class)
public class TypedWrapperTest {

    /**
     * A missing int reads as 0 and a missing boolean returns the default passed in; getBundle
     * exposes a Bundle holding the stored values.
     */
    @Test
    public void bundleStoreGetsPutsAndContains() {
        TypedWrapper store = new TypedWrapper(19);
        store.putString("name", "value");
        store.putLong("count", 9L);
        assertEquals("value", store.getString("name"));
        assertEquals(Long.valueOf(9), store.getLong("count"));
        assertEquals(Integer.valueOf(0), store.getInt("missing"));
        assertTrue(store.getBoolean("missing", true));
        assertTrue(store.containsKey("name"));
        assertFalse(store.containsKey("missing"));
        assertEquals("value", ((Bundle) store.getBundle()).getString("name"));
    }

    @Test
    public void jsonWrapperText() throws Exception {
        assertEquals("ImmutableJSONObject{jsonObject={\"a\":1}}", new TypedWrapper(new JSONObject().put("a", 1)).toString());
    }

    @Test
    public void digestsCoverTheWindowOnly() throws Exception {
        // Byte i holds value i, so any window's content follows from its offsets.
        byte[] bytes = new byte[64];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.position(8);
        // With position 8 the wrapper sees 56 of the 64 bytes, and offsets given to updateDigests
        // count from that position.
        TypedWrapper source = new TypedWrapper(buffer);
        assertEquals(56, source.capacity2());
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // Offset 4 and length 16 cover bytes 8 + 4 = 12 up to 28, and every digest in the array
        // receives the same bytes.
        source.updateDigests(new MessageDigest[]{sha, md5}, 4, 16);
        byte[] window = Arrays.copyOfRange(bytes, 12, 28);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(window), sha.digest());
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(window), md5.digest());
        assertEquals("the caller's buffer keeps its position", 8, buffer.position());
        // Offset 24 and length 8 cover bytes 32 to 40; the SHA digest starts fresh because
        // digest() above reset it.
        source.updateDigests(new MessageDigest[]{sha}, 24, 8);
        assertArrayEquals("a later chunk past the last one's end", MessageDigest.getInstance("SHA-256")
                .digest(Arrays.copyOfRange(bytes, 32, 40)), sha.digest());
    }

    private static Object registration(Bundle extras) {
        return new TypedWrapper(new RegistrationRpc()).getRegistrationId(new AsyncResult(extras, null));
    }

    private static Bundle bundle(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /**
     * Precedence traced: registration_id wins over unregistered and error, and unregistered wins
     * over error; an error value is raised as an IOException with that text, except RST, which
     * becomes INSTANCE_ID_RESET; an empty or null bundle gives SERVICE_NOT_AVAILABLE; a failure
     * already in the result is rethrown as the same object.
     */
    @Test
    public void registrationIdResponseIsReadInOrder() {
        assertEquals("id", registration(bundle("registration_id", "id", "unregistered", "u", "error", "e")));
        assertEquals("u", registration(bundle("unregistered", "u", "error", "e")));
        assertEquals("BAD", assertThrows(IOException.class, () -> registration(bundle("error", "BAD"))).getMessage());
        assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> registration(bundle("error", "RST"))).getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> registration(bundle())).getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> registration(null)).getMessage());
        IOException failed = new IOException("rpc");
        assertSame(failed, assertThrows(IOException.class, () ->
                new TypedWrapper(new RegistrationRpc()).getRegistrationId(new AsyncResult(null, failed))));
    }

    @Test
    public void recordSetInfoText() {
        DataRecord record = new DataRecord() {
            @Override public Descriptor getDescriptor() { return () -> "clicks"; }
            @Override public int getState() { return 1; }
            @Override public int getFormat() { return 2; }
            @Override public int getId() { return 3; }
        };
        RecordSet set = new RecordSet() {
            @Override public int getPrimaryId() { return 7; }
            @Override public List<DataRecord> getRecords() { return Arrays.asList(record, record); }
        };
        // The primary id line comes first, then one record line per list entry in list order, with
        // the descriptor name quoted.
        assertEquals("primary_id: 7\nrecord { name: \"clicks\" state: 1 format: 2 id: 3 }\nrecord { name: \"clicks\" state: 1 format: 2 id: 3 }",
                new TypedWrapper(set).toString());
    }

    @Test
    public void oneReferencePerKey() {
        TypedWrapper references = new TypedWrapper(0);
        // The override checks that getOrCreateReference reads the map while holding the wrapper's
        // own monitor.
        references.value = new HashMap<String, Object>() {
            @Override public Object get(Object key) {
                assertTrue("read under the lock", Thread.holdsLock(references));
                return super.get(key);
            }
        };
        // Repeated requests for one key return the same object; different keys get different
        // objects.
        assertSame(references.getOrCreateReference("a"), references.getOrCreateReference("a"));
        assertNotSame(references.getOrCreateReference("a"), references.getOrCreateReference("b"));
    }

    @Test
    public void loadersAreAttachedAndDetached() {
        o4 banner = new o4();
        NetworkLoader first = new NetworkLoader();
        NetworkLoader second = new NetworkLoader();
        List<Object> told = new ArrayList<>();
        second.listener = new g2_2() {
            @Override public void r() { }
            @Override public Object M0() { return null; }
            @Override public void L(String name, Map<String, ?> params) { }
            @Override public void l0(String name, JSONObject data) { }
            @Override public void d0(Object manager) { told.add(manager); }
            @Override public void dispatchJsEvent(String name, JSONObject data) { }
        };
        TypedWrapper bannerWrapper = new TypedWrapper(banner);
        // Attaching a second loader cancels the first, starts the second and passes the wrapped
        // object to the second loader's listener.
        bannerWrapper.attach(first);
        bannerWrapper.attach(second);
        assertTrue(first.cancelled);
        assertFalse(second.cancelled);
        assertTrue(second.started);
        assertSame(second, banner.n);
        assertEquals(List.of(banner), told);
        assertSame(second, banner.k.added.get(1).loader);
        // Detaching clears what attach set, without touching the loader itself.
        bannerWrapper.detach();
        assertNull(banner.n);
        assertFalse("detach never cancels", second.cancelled);

        d5 interstitial = new d5();
        BidEvent bid = new BidEvent();
        TypedWrapper bidWrapper = new TypedWrapper(interstitial);
        // Here attach stores the bid and triggers it, and detach clears it again.
        bidWrapper.attach(bid);
        assertSame(bid, interstitial.i);
        assertTrue(bid.triggered);
        bidWrapper.detach();
        assertNull(interstitial.i);
    }
}
