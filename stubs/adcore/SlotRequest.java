// Stand-in for the ad SDK's slot request: the listener that the slot lookup hands what it found.
package adcore;

import android.util.SparseArray;

import ads.dispatch.SlotConfig;

public interface SlotRequest {
    void onSlots(SlotConfig config, SparseArray<SlotInfo> slots);
}
