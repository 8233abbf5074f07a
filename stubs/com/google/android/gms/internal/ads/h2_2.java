// Stand-in for the ad SDK's web view client: b passes a GMSG, f is its overlay host.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import app.overlay.OverlayPresenter;

public class h2_2 {
    public interface Host {
        void f0();

        OverlayPresenter E();
    }

    public Host f;

    public void b(Uri gmsg) {
    }

    public void t() {
    }
}
