package app.parcel;

import android.os.IInterface;
import android.os.Parcel;

/** Writes values into parcels the way the map reads them. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
