/*
 * Tests the limits and wiring of small ad SDK helpers, each in isolation with no state carried
 * between tests. Buffers are built with a chosen size, flags and time, then appended until
 * refused. Timelines are small fakes that record which window was filled, and list-field accessors
 * act on a field reached through an Unsafe offset. Parcel creators read from one shared parcel in
 * sequence, and video controllers are paired with a delegate that records callbacks or fails once.
 */
package ads.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import adsdk.VideoCallbacksAdapter;
import adsdk.VideoDelegate;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;
import com.google.android.gms.internal.ads.r9;

import core.CoreModule;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sun.misc.Unsafe;

/** The small ad SDK pieces: buffers, timeline, list fields, suppliers, parcel creators, video controller. */
@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {

    /**
     * Sets time and flags in the fields the assertions read back, then writes the given number of
     * zero bytes and flips the buffer so the data reads from position 0.
     */
    private static r9 buffer(long time, int flags, int bytes) {
        r9 buffer = new r9(0, 0);
        buffer.k = time;
        buffer.g = flags;
        buffer.h(bytes);
        buffer.i.put(new byte[bytes]);
        buffer.i.flip();
        return buffer;
    }

    @Test
    public void concatBufferTakesTheFirstAppendsUpToItsLimitsAndClears() {
        ConcatBuffer concat = new ConcatBuffer();
        // The first append is taken whole even though 3,100,000 bytes exceed 3,072,000, and its
        // time and flags become the concat buffer's own.
        assertTrue(concat.append(buffer(10, 1, 3_100_000)));
        assertEquals(10, concat.k);
        assertEquals(1, concat.g);
        assertEquals(3_100_000, concat.i.position());
        // Once 3,072,000 is passed, even a one-byte append is refused.
        assertFalse("over 3,072,000 bytes", concat.append(buffer(20, 0, 1)));

        // After this call hasFrames is false and appends are accepted again.
        concat.g();
        assertFalse(concat.hasFrames());
        // With a limit of two frames, times 30 and 50 are taken, the flagged 40 is refused without
        // counting, and 60 is refused; k keeps the first time, timestamp the latest, and position
        // is 4 + 4 = 8.
        concat.maxFrames = 2;
        assertTrue(concat.append(buffer(30, 0, 4)));
        assertEquals(30, concat.k);
        assertFalse("flag mismatch", concat.append(buffer(40, Integer.MIN_VALUE, 4)));
        assertTrue(concat.append(buffer(50, 0, 4)));
        assertEquals(30, concat.k);
        assertEquals(50, concat.timestamp);
        assertEquals(8, concat.i.position());
        assertFalse("maxFrames held", concat.append(buffer(60, 0, 4)));
        assertEquals(2, concat.frameCount);
    }

    @Test
    public void concatBufferRefusesEncryptedAndFlaggedBuffers() {
        // Each of these flag values makes even the first append throw, so none can start a
        // concatenation.
        for (int flag : new int[]{1 << 30, 1 << 28, 4}) {
            assertThrows(IllegalArgumentException.class, () -> new ConcatBuffer().append(buffer(0, flag, 1)));
        }
    }

    /** A timeline of n windows that remembers the last window it filled. */
    private static final class Windows extends Timeline {
        final int count;
        /**
         * Stays -1 until fillWindow runs, so a test can tell which window, if any,
         * getNextPeriodIndex filled.
         */
        int lastWindow = -1;

        Windows(int count) {
            this.count = count;
        }

        @Override public Period getPeriod(int i, Period period, boolean z) { return period; }
        @Override public int getPeriodCount() { return count; }
        @Override public int getWindowCount() { return count; }
        @Override public int getIndexOfPeriod(Object obj) { return -1; }

        @Override
        public Window fillWindow(int i, Window window, boolean z, long j) {
            lastWindow = i;
            return window;
        }

        /**
         * Calls the protected getNextPeriodIndex with fresh Period and Window objects.
         */
        int next(int period, int mode) {
            return getNextPeriodIndex(period, new Period(), new Window(), mode);
        }
    }

    /**
     * Traced: one window in mode 0 gives -1; three windows from period 0 give 0 in modes 0, 1 and
     * 2, filling windows 1, 0 and 1; one window in mode 2 gives 0 after filling window 0; period 2
     * of three in mode 0 gives 3; mode 3 is not accepted.
     */
    @Test
    public void timelineNextPeriodByRepeatMode() {
        assertEquals(-1, new Windows(1).next(0, 0));
        Windows several = new Windows(3);
        assertEquals(0, several.next(0, 0));
        assertEquals(1, several.lastWindow);
        assertEquals(0, several.next(0, 1));
        assertEquals(0, several.lastWindow);
        assertEquals(0, several.next(0, 2));
        assertEquals(1, several.lastWindow);
        Windows one = new Windows(1);
        assertEquals(0, one.next(0, 2));
        assertEquals(0, one.lastWindow);
        assertEquals(3, several.next(2, 0));
        assertThrows(IllegalStateException.class, () -> several.next(0, 3));
    }

    @Test
    public void timelineEmptinessFollowsTheWindowCount() {
        assertTrue(Timeline.EMPTY.isEmpty());
        assertTrue(new Windows(0).isEmpty());
        assertFalse(new Windows(1).isEmpty());
    }

    /**
     * Its items field starts null; its offset is what the accessors are given.
     */
    static final class Message {
        List<String> items;
    }

    @Test
    public void bothListAccessorsReadFreezeAndMerge() throws Exception {
        // Unsafe is reached through its private theUnsafe field, used only to compute the offset
        // the accessors take.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        long offset = ((Unsafe) theUnsafe.get(null)).objectFieldOffset(Message.class.getDeclaredField("items"));
        // Both implementations must behave alike: a null field gets a new empty list stored in it
        // and returned again, freezing makes add throw, and merging afterwards still yields a, b,
        // c.
        for (FieldListAccessor accessor : new FieldListAccessor[]{FieldListAccessor.PRIMARY_IMPL, FieldListAccessor.FALLBACK_IMPL}) {
            Message message = new Message();
            List<String> list = accessor.getList(message, offset);
            assertTrue(list.isEmpty());
            list.add("a");
            assertSame(message.items, accessor.getList(message, offset));

            Message other = new Message();
            other.items = new ArrayList<>(Arrays.asList("b", "c"));
            accessor.makeImmutable(message, offset);
            assertThrows(UnsupportedOperationException.class, () -> message.items.add("x"));
            accessor.mergeList(message, other, offset);
            assertEquals(Arrays.asList("a", "b", "c"), message.items);
        }
    }

    @Test
    public void suppliersHandOutANewValueEachCall() {
        // Index 0 yields a CoreModule of kind 2 and -1 a DefaultValue, and each get builds a new
        // object rather than reusing one.
        Object module = new SwitchingSupplier(0).get();
        assertEquals(2, ((CoreModule) module).kind);
        assertNotSame(module, new SwitchingSupplier(0).get());
        Object value = new SwitchingSupplier(-1).get();
        assertTrue(value instanceof DefaultValue);
        assertNotSame(value, new SwitchingSupplier(-1).get());

        ArrayListFactory<String> lists = new ArrayListFactory<>();
        Object list = lists.get();
        assertEquals(new ArrayList<>(), list);
        assertNotSame(list, lists.get());
    }

    @Test
    public void parcelCreatorsReadTheirObjectAndLeaveTheRest() {
        Parcel parcel = Parcel.obtain();
        // Two strings then an int; each creator reads only its own string, which the final readInt
        // proves by finding 7 next.
        parcel.writeString("entry");
        parcel.writeString("record");
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertEquals("entry", ((ParcelEntry) new ParcelEntryCreator().createFromParcel(parcel)).value);
        assertEquals("record", ((ParcelRecord) new ParcelRecordCreator().createFromParcel(parcel)).value);
        assertEquals(7, parcel.readInt());
        parcel.recycle();

        // newArray returns an array of the requested length, all null, with the creator's element
        // type.
        assertArrayEquals(new ParcelEntry[3], new ParcelEntryCreator().newArray(3));
        assertEquals(ParcelRecord[].class, new ParcelRecordCreator().newArray(2).getClass());
    }

    /** A video delegate that records the callbacks it is given, or fails once. */
    private static final class Delegate implements VideoDelegate {
        final List<VideoLifecycleCallbacks> received = new ArrayList<>();
        /**
         * One-shot: the next call resets it and throws a RemoteException instead of recording.
         */
        boolean fail;

        @Override
        public void setVideoLifecycleCallbacks(VideoCallbacksAdapter adapter) throws RemoteException {
            if (fail) {
                fail = false;
                throw new RemoteException("gone");
            }
            received.add(adapter.callbacks);
        }
    }

    @Test
    public void videoControllerWiresCallbacksToTheDelegateWhicheverComesFirst() {
        // Callbacks set before any delegate are passed on when the delegate arrives and later ones
        // go straight to it, so the delegate sees early then late.
        VideoController controller = new VideoController();
        VideoLifecycleCallbacks early = new VideoLifecycleCallbacks() {};
        controller.setVideoLifecycleCallbacks(early);
        Delegate delegate = new Delegate();
        controller.setDelegate(delegate);
        VideoLifecycleCallbacks late = new VideoLifecycleCallbacks() {};
        controller.setVideoLifecycleCallbacks(late);
        assertEquals(Arrays.asList(early, late), delegate.received);
    }

    @Test
    public void videoControllerLogsARemoteExceptionAndKeepsTheCallbacks() {
        // Cleared so the log check sees only this test's entries.
        ShadowLog.clear();
        VideoController controller = new VideoController();
        Delegate failing = new Delegate();
        failing.fail = true;
        controller.setDelegate(failing);
        VideoLifecycleCallbacks callbacks = new VideoLifecycleCallbacks() {};
        controller.setVideoLifecycleCallbacks(callbacks);
        assertTrue(failing.received.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log ->
                "Unable to call setVideoLifecycleCallbacks on video controller.".equals(log.msg)));
        // The failed call is logged, yet the controller keeps the callbacks and hands them to the
        // next delegate set.
        assertSame(callbacks, controller.callbacks);

        Delegate next = new Delegate();
        controller.setDelegate(next);
        assertEquals(Arrays.asList(callbacks), next.received);
    }
}
