package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;
import wrapper.BinderWrapper;
import wrapper.ContextWrapper;

/**
 * Parcelable holding seven optional texts, an optional intent, a listener carried across as a
 * binder, and a flag.
 */
public final class OverlayInfo extends ParcelableBase {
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
     * BinderWrapper.Stub.asInterface and then ContextWrapper.unwrap, so the listener field only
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
        this.listener = (OverlayListener) ContextWrapper.unwrap(BinderWrapper.Stub.asInterface(binder));
        this.flag = flag;
    }

    /**
     * Intent-only form, with all texts null and flag false. The listener is wrapped so that the
     * main constructor can unwrap it again.
     */
    public OverlayInfo(Intent intent, OverlayListener listener) {
        this(null, null, null, null, null, null, null, intent, new ContextWrapper(listener), false);
    }

    /**
     * Text-only form, with a null intent and flag false.
     */
    public OverlayInfo(String primaryText, String secondaryText, String tertiaryText, String quaternaryText,
                       String fifthText, String sixthText, String seventhText, OverlayListener listener) {
        this(primaryText, secondaryText, tertiaryText, quaternaryText, fifthText, sixthText, seventhText, null,
                new ContextWrapper(listener), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 11 written below must match the cases in OverlayInfoCreator.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.primaryText, false);
        ParcelWriter.writeString(parcel, 3, this.secondaryText, false);
        ParcelWriter.writeString(parcel, 4, this.tertiaryText, false);
        ParcelWriter.writeString(parcel, 5, this.quaternaryText, false);
        ParcelWriter.writeString(parcel, 6, this.fifthText, false);
        ParcelWriter.writeString(parcel, 7, this.sixthText, false);
        ParcelWriter.writeString(parcel, 8, this.seventhText, false);
        ParcelWriter.writeParcelable(parcel, 9, this.intent, flags, false);
        OverlayListener listener = this.listener;
        // Only a binder can go into the parcel, so the listener is wrapped again on every write.
        ParcelWriter.writeBinder(parcel, 10, new ContextWrapper<>(listener), false);
        boolean flag = this.flag;
        // Header for field 11 with a 4-byte payload.
        parcel.writeInt(262155);
        parcel.writeInt(flag ? 1 : 0);
        // This must come last. It completes the header begun above, and the reader uses that
        // header to find where this object ends.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
