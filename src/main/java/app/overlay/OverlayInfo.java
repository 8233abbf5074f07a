/*
 * Carries seven strings, an Intent, a listener and a boolean across a Parcel in the safe-parcel
 * layout, where each value sits under its own field id. The strings use ids 2 to 8, the Intent 9,
 * the listener 10 and the boolean 11. OverlayInfoCreator reads that layout back. The listener
 * crosses as a binder: the short constructors wrap it with ObjectWrapper, the full constructor
 * unwraps it, and writeToParcel wraps it again.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class OverlayInfo extends AbstractSafeParcelable {
    /**
     * Parcelable requires this static field; it sends every read through OverlayInfoCreator.
     */
    public static final Parcelable.Creator<OverlayInfo> CREATOR = new OverlayInfoCreator();

    public final String primaryText;

    public final String secondaryText;

    public final String tertiaryText;

    public final String quaternaryText;

    public final String fifthText;

    public final String sixthText;

    public final String seventhText;

    public final Intent intent;

    public final OverlayListener listener;

    public final boolean flag;

    /**
     * The creator uses this constructor. The binder is unwrapped into the listener through
     * IObjectWrapper.Stub.asInterface and then ObjectWrapper.unwrap, so the listener field only
     * ever comes from a binder.
     */
    public OverlayInfo(String primaryText, String secondaryText, String tertiaryText, String quaternaryText,
                       String fifthText, String sixthText, String seventhText, Intent intent, IBinder binder,
                       boolean flag) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.intent = intent;
        this.listener = (OverlayListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.flag = flag;
    }

    /**
     * Intent-only form: all seven strings are null and the flag is false.
     */
    public OverlayInfo(Intent intent, OverlayListener listener) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(listener).asBinder(), false);
    }

    /**
     * Text form: the intent is null and the flag is false.
     */
    public OverlayInfo(String primaryText, String secondaryText, String tertiaryText, String quaternaryText,
                       String fifthText, String sixthText, String seventhText, OverlayListener listener) {
        this(primaryText, secondaryText, tertiaryText, quaternaryText, fifthText, sixthText, seventhText, null,
                ObjectWrapper.wrap(listener).asBinder(), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishObjectHeader at the end. That gives the reader
        // the end position it loops up to.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.primaryText, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondaryText, false);
        SafeParcelWriter.writeString(parcel, 4, this.tertiaryText, false);
        SafeParcelWriter.writeString(parcel, 5, this.quaternaryText, false);
        SafeParcelWriter.writeString(parcel, 6, this.fifthText, false);
        SafeParcelWriter.writeString(parcel, 7, this.sixthText, false);
        SafeParcelWriter.writeString(parcel, 8, this.seventhText, false);
        // The Intent is written with the caller's flags. Passing false leaves a null Intent
        // unwritten, so the reader keeps its null default.
        SafeParcelWriter.writeParcelable(parcel, 9, this.intent, flags, false);
        OverlayListener listener = this.listener;
        // The listener is wrapped again into a binder, the same way the short constructors did
        // before the full constructor unwrapped it.
        SafeParcelWriter.writeIBinder(parcel, 10, ObjectWrapper.wrap(listener).asBinder(), false);
        boolean flag = this.flag;
        // Header for field 11 with a 4-byte payload.
        parcel.writeInt(262155);
        // Written as an int, 1 for true and 0 for false, which readBoolean in the creator turns
        // back into the flag.
        parcel.writeInt(flag ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
