// Stand-in for the ad SDK's adapter that carries video lifecycle callbacks to the delegate.
package adsdk;

import com.google.android.gms.ads.c_2;

public class VideoCallbacksAdapter {
    public final c_2.a_2 callbacks;

    public VideoCallbacksAdapter(c_2.a_2 callbacks) {
        this.callbacks = callbacks;
    }
}
