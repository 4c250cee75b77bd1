package maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a remote map object: a parcel with its descriptor, sent as a transaction. */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the transaction and returns the reply (the caller recycles it). */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the transaction, reading only a possible exception from the reply. */
    public void transactVoid(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }
}
