// Stand-in for the ad SDK's initialization request: c4 runs it with a reason; f gives its executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public abstract class m4 {
    public interface Executors {
        Executor f();
    }

    public Executors f;

    public abstract void c4(int reason);
}
