// Stand-in for the ad SDK's video player host and its event listener.
package core;

import com.google.android.gms.internal.ads.z1_2;

public class ExoPlayerAdapterHost {
    public z1_2 eventListener;
}
