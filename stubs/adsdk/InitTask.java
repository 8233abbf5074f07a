// Stand-in for the ad SDK's deferred initialization of a request.
package adsdk;

import com.google.android.gms.internal.ads.m4;

public class InitTask implements Runnable {
    public final m4 request;

    public InitTask(m4 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.c4(5);
    }
}
