// Stand-in for Google Maps' bitmap-descriptor factory proxy (Google Maps is not served): it sends each request parcel to the remote binder it was given.
package descriptors;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.IBitmapDescriptorFactoryProxy;

public class BitmapDescriptorFactoryImpl implements IBitmapDescriptorFactoryProxy, BitmapFactoryService {
    public final IBinder remote;
    private final String descriptor;

    public BitmapDescriptorFactoryImpl(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    @Override
    public Parcel transact(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    @Override
    public void transactOneway(Parcel request, int code) throws RemoteException {
        try {
            remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }
}
