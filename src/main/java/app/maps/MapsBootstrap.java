/*
 * Keeps one process-wide camera update factory proxy, built from the binder passed to the first
 * initialize call; later calls keep that proxy. createDescriptor needs initialize to have run,
 * otherwise the not-null check fails. It then sends transaction 1 and wraps the returned binder as
 * a BitmapDescriptor.
 */
package app.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.checks.Preconditions;
import app.dynamic.BitmapDescriptorFactoryStub;
import app.dynamic.IBinderWrapper;
import app.errors.LogEntry;
import app.ipc.IBitmapDescriptorFactoryProxy;
import app.maps.internal.CircleDelegate;
import app.maps.model.BitmapDescriptor;

/** Maps' start-up: the camera update factory is set once, when the first map is made. */
public final class MapsBootstrap {
    public static IBitmapDescriptorFactoryProxy cameraUpdateFactory;

    private MapsBootstrap() {
    }

    public static synchronized void initialize(IBinder factory) {
        // The synchronized null check lets only the first binder become the factory, even when
        // several threads call this.
        if (cameraUpdateFactory == null) {
            cameraUpdateFactory = new CircleDelegate(factory, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        }
    }

    /** The factory's first update (transaction 1). */
    public static BitmapDescriptor createDescriptor() {
        IBitmapDescriptorFactoryProxy factory = Preconditions.checkNotNull(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
        try {
            Parcel reply = factory.transactForReply(factory.obtainData(), 1);
            IBinderWrapper wrapper = BitmapDescriptorFactoryStub.asInterface(reply.readStrongBinder());
            // The reply is recycled only after the strong binder has been read from it.
            reply.recycle();
            return new BitmapDescriptor(Preconditions.requireNotNull(wrapper));
        } catch (RemoteException e) {
            throw new LogEntry(e, 2);
        }
    }
}
