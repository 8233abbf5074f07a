// Stand-in for the ad SDK's ad web view: r is its client. No web view is rebuilt, so U0 has no
// pending work to run and does nothing.
package com.google.android.gms.internal.ads;

public class j2_2 {
    public h2_2 r;

    public static void U0(j2_2 webView) {
    }
}
