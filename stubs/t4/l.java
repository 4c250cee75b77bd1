// Stand-in for Play services' parcel helpers (obfuscated t4.l): write and read values as the remote side does.
package t4;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class l {
    private l() {
    }

    /** Reads a parcelable written with a presence flag; null when absent. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes a parcelable with a presence flag. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes an interface as its binder. */
    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
