/*
 * An AdListener subtype whose constructor accepts a page but keeps nothing.
 */
package adlisteners;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page9;

public class NativeAdEventListener extends AdListener {

    public NativeAdEventListener(page9 page) {
    }
}
