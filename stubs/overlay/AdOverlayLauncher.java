// Stand-in for the ad SDK's overlay launcher: it starts the overlay activity with the parcel.
package overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdOverlayLauncher {
    public static AdOverlayInfoParcel lastShown;

    public static void show(Context context, AdOverlayInfoParcel parcel, boolean allowed) {
        lastShown = parcel;
    }
}
