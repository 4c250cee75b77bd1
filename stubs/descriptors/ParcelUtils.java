// Stand-in for Google Maps' parcel helpers (Google Maps is not served).
package descriptors;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static final int FLAGS = 0;
    public static final Object marker = new Object();

    private ParcelUtils() {
    }

    /** Writes a presence flag, then the object; null writes 0 alone. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, FLAGS);
        }
    }
}
