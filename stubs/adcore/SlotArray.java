// Stand-in for the ad SDK's set of slot keys.
package adcore;

import android.util.SparseBooleanArray;

public class SlotArray {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int size() {
        return flags.size();
    }
}
