package parcels;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes values into parcels the way the remote side reads them. */
public final class ParcelUtils {
    public static final int marker = 0;

    private ParcelUtils() {
    }

    /** Writes 1 and the value, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
