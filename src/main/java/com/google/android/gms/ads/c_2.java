package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.LogUtil;

import adsdk.VideoCallbacksAdapter;
import adsdk.VideoDelegate;

import javax.annotation.concurrent.GuardedBy;

/**
 * Pairs a VideoDelegate with an a_2 callback set under lock a. Either may arrive first, and
 * whichever arrives second completes the wiring.
 */
public final class c_2 {

    public static abstract class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }

    public final Object a = new Object();

    @GuardedBy("lock")
    public VideoDelegate b;

    @GuardedBy("lock")
    public a_2 c;


    /**
     * The callbacks are stored even when no delegate exists yet. b later forwards them, so
     * registering early is not lost.
     */
    public void a(@RecentlyNonNull a_2 callbacks) {
        synchronized (a) {
            this.c = callbacks;
            if (b == null) {
                return;
            }
            try {
                // A RemoteException is only logged. The callbacks stay stored, and a later call to
                // b retries the forwarding.
                b.setVideoLifecycleCallbacks(new VideoCallbacksAdapter(callbacks));
            } catch (RemoteException e) {
                LogUtil.error("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    /**
     * a(c) is called while holding lock a. Java monitors are reentrant, so the nested synchronized
     * block does not deadlock.
     */
    public final void b(VideoDelegate delegate) {
        synchronized (a) {
            this.b = delegate;
            if (c != null) {
                a(c);
            }
        }
    }
}
