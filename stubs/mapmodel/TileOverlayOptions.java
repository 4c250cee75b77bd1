// Stand-in for Google Maps' TileOverlayOptions (Google Maps is not served): parcels its visible, fadeIn and zIndex values.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions implements Parcelable {
    public boolean visible;
    public boolean fadeIn;
    public float zIndex;
    public TileProviderWrapper provider;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(fadeIn ? 1 : 0);
        dest.writeFloat(zIndex);
    }
}
