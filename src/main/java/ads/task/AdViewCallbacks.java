/*
 * Lifecycle callbacks for a tracked ad view; AdTaskChain implements them with trackView gating the
 * other two.
 */
package ads.task;

import android.view.View;

public interface AdViewCallbacks {

    void release();

    void trackView(View view);

    void notifyAdsReady();

}
