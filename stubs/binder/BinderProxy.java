// Stand-in for Google Maps' base binder proxy (Google Maps is not served): request parcels go to the remote object by transaction code.
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy extends descriptors.BitmapDescriptorFactoryImpl {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel obtainParcel() {
        return obtainRequest();
    }
}
