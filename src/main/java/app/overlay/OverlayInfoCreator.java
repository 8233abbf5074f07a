/*
 * Rebuilds an OverlayInfo from a Parcel written by OverlayInfo.writeToParcel. validateObjectHeader
 * gives the end position. Fields are then read by id, in any order, until that position is
 * reached, and unknown ids are skipped. The values collected are passed to the full OverlayInfo
 * constructor, which unwraps the binder into the listener.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OverlayInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object within the parcel. The loop below stops there, so data after
        // the object is left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps this default: null for the strings, the intent
        // and the binder, and false for the flag.
        String primaryText = null;
        String secondaryText = null;
        String tertiaryText = null;
        String quaternaryText = null;
        String fifthText = null;
        String sixthText = null;
        String seventhText = null;
        Intent intent = null;
        IBinder binder = null;
        boolean flag = false;
        // Reading follows the ids, not the order of writing. If an id appears twice, the later
        // value replaces the earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) header) {
                case 2:
                    primaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    tertiaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    quaternaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fifthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    sixthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    seventhText = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // A field id outside 2 to 11 is stepped over using the size in its header, so
                    // the remaining fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OverlayInfo(primaryText, secondaryText, tertiaryText, quaternaryText, fifthText, sixthText,
                seventhText, intent, binder, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverlayInfo[size];
    }
}
