// Stand-in for the ad SDK's listener state.
package com.google.android.gms.internal.ads;

public class ListenerState {
}
