// Stand-in for the ad SDK's linked value node used by toString.
package com.google.android.gms.internal.ads;

public class u5 {
    public Object a;
    public u5 b;
}
