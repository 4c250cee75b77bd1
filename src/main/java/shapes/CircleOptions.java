package shapes;

import parcels.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;

/**
 * Options of a map circle: a center, b radius in meters, c stroke width, d stroke color, e fill
 * color, f z-index, i visible, v clickable, w stroke pattern.
 */
public final class CircleOptions implements Parcelable {
    public LatLng a;
    public double b;
    public float c;
    public int d;
    public int e;
    public float f;
    public boolean i;
    public boolean v;
    public Object w;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeParcelable(out, a);
        out.writeDouble(b);
        out.writeFloat(c);
        out.writeInt(d);
        out.writeInt(e);
        out.writeFloat(f);
        out.writeInt(i ? 1 : 0);
        out.writeInt(v ? 1 : 0);
    }
}
