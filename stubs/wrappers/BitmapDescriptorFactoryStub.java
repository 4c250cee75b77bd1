// Stand-in for Google Maps' object-wrapper stub (Google Maps is not served): wraps a binder the map handed back.
package wrappers;

import android.os.IBinder;
import android.os.IInterface;

public final class BitmapDescriptorFactoryStub implements IInterface {
    private final IBinder binder;

    private BitmapDescriptorFactoryStub(IBinder binder) {
        this.binder = binder;
    }

    public static BitmapDescriptorFactoryStub fromBinder(IBinder binder) {
        return binder == null ? null : new BitmapDescriptorFactoryStub(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
