// Stand-in for Google Maps' binder proxy interface (Google Maps is not served): a request parcel goes to the remote map object by transaction code.
package binder;

import android.os.Parcel;
import android.os.RemoteException;

public interface IBitmapDescriptorFactoryProxy {
    Parcel obtainRequest();

    Parcel transact(Parcel request, int code) throws RemoteException;

    void transactOneway(Parcel request, int code) throws RemoteException;
}
