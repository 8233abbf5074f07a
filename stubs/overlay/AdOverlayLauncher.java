// Stand-in for the ad SDK's overlay launcher: the overlay activity is the ad SDK's and is not
// rebuilt, so show() only keeps the last parcel it was asked to show.
package overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdOverlayLauncher {
    public static AdOverlayInfoParcel lastShown;

    public static void show(Context context, AdOverlayInfoParcel parcel, boolean allowed) {
        lastShown = parcel;
    }
}
