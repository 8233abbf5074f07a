// Stand-in for the ad SDK's ad unit holder; i is its listener or request.
package com.google.android.gms.internal.ads;

public class h1_2 {
    public Object i;
}
