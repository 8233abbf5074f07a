// Stand-in for the ad SDK's second ad config: its name, handler and callback.
package com.google.android.gms.internal.ads;

public class AdConfigAlt {
    public String name;
    public Object handler;
    public Object callback;
}
