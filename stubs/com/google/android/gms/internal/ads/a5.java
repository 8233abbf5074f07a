// Stand-in for the ad SDK's rewarded ad loader of the second kind; d loads with request params.
package com.google.android.gms.internal.ads;

public class a5 {
    public n4.Loader d;
}
