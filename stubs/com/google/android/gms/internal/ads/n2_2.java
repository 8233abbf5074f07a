// Stand-in for the ad SDK's owner of an executor (g).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class n2_2 {
    public Executor g;
}
