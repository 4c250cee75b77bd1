package app.ipc;

import android.os.Parcel;
import android.os.RemoteException;

/** A remote Maps object called by transaction code, under the call names the map screens use. */
public interface IBitmapDescriptorFactoryProxy extends binder.IBitmapDescriptorFactoryProxy {
    default Parcel obtainData() {
        return obtainRequest();
    }

    /** The reply is the caller's to recycle. */
    default Parcel transactForReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    default void transactNoReply(Parcel data, int code) throws RemoteException {
        transactOneway(data, code);
    }
}
