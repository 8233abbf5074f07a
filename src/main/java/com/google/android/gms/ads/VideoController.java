package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.LogUtil;

import adsdk.VideoCallbacksAdapter;
import adsdk.VideoDelegate;

import javax.annotation.concurrent.GuardedBy;

/**
 * Pairs a VideoDelegate with a VideoLifecycleCallbacks set under the lock. Either may arrive
 * first, and whichever arrives second completes the wiring.
 */
public final class VideoController {

    /**
     * Every method is an empty default, so a subclass overrides only the events it handles.
     */
    public static abstract class VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }

    /**
     * Guards both fields, so setDelegate and setVideoLifecycleCallbacks called on different
     * threads still see each other's value.
     */
    public final Object lock = new Object();

    @GuardedBy("lock")
    public VideoDelegate delegate;

    @GuardedBy("lock")
    public VideoLifecycleCallbacks callbacks;


    /**
     * The callbacks are stored even when no delegate exists yet. setDelegate later forwards them, so
     * registering early is not lost.
     */
    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
            if (delegate == null) {
                return;
            }
            try {
                // A RemoteException is only logged. The callbacks stay stored, and a later call to
                // setDelegate retries the forwarding.
                delegate.setVideoLifecycleCallbacks(new VideoCallbacksAdapter(callbacks));
            } catch (RemoteException e) {
                LogUtil.error("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    /**
     * setVideoLifecycleCallbacks is called while holding the lock. Java monitors are reentrant, so the nested synchronized
     * block does not deadlock.
     */
    public final void setDelegate(VideoDelegate delegate) {
        synchronized (lock) {
            // A null delegate is stored as given. The forwarding call below then returns early,
            // and the callbacks wait.
            this.delegate = delegate;
            if (callbacks != null) {
                // Each new delegate receives the stored callbacks, so replacing the delegate
                // rewires them.
                setVideoLifecycleCallbacks(callbacks);
            }
        }
    }
}
