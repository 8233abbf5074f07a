// Stand-in for the ad SDK's registry of ad slots.
package core;

import android.util.SparseArray;

public class AdSlotRegistry {
    public interface Slot {
        void destroy();
    }

    public final SparseArray<Slot> slots = new SparseArray<>();
}
