package app.dynamic;

import android.os.IBinder;

/** Wraps a binder the map handed back. */
public final class BitmapDescriptorFactoryStub implements IBinderWrapper {
    private final IBinder binder;

    private BitmapDescriptorFactoryStub(IBinder binder) {
        this.binder = binder;
    }

    /** Null for a null binder. */
    public static IBinderWrapper asInterface(IBinder binder) {
        return binder == null ? null : new BitmapDescriptorFactoryStub(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
