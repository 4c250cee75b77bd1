// Stand-in for Google Maps' parcel helpers (Google Maps is not served).
package delegates;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static final int FLAGS = 0;

    private ParcelUtils() {
    }

    /** Writes 1 and the value, or 0 for null: the same helper as descriptors.ParcelUtils. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        descriptors.ParcelUtils.writeParcelable(parcel, value);
    }
}
