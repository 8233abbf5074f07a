// Stand-in for the ad SDK's adapter that carries video lifecycle callbacks to the delegate.
package adsdk;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

public class VideoCallbacksAdapter {
    public final VideoLifecycleCallbacks callbacks;

    public VideoCallbacksAdapter(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
