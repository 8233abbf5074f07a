package adlisteners;

import com.jalmelia.getcpnstarbuks.pagecoups.page9;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class NativeAdEventListener extends z1.b_2 {

    public NativeAdEventListener(page9 page) {
    }
}
