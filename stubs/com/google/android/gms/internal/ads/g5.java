// Stand-in for the ad SDK's queue of preloaded responses.
package com.google.android.gms.internal.ads;

import ads.dispatch.Future2;

import java.util.ArrayDeque;
import java.util.Deque;

public class g5 {
    public final Deque<Future2<?>> a = new ArrayDeque<>();
}
