// Stand-in for the ad SDK's preloader and its response queue.
package preload;

import com.google.android.gms.internal.ads.g5;

public class AdPreloader {
    public final g5 responseQueue = new g5();
}
