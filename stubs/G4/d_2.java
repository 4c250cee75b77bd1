// Stand-in for Maps' projection delegate proxy (obfuscated G4.d_2): calls the remote projection.
package G4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class d_2 {
    public final IBinder remote;

    public d_2(IBinder remote) {
        this.remote = remote;
    }

    /** A parcel carrying the interface token. */
    public Parcel U() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.maps.internal.IProjectionDelegate");
        return parcel;
    }

    /** Sends the call and returns the reply (the caller recycles it). */
    public Parcel T(Parcel data, int code) throws RemoteException {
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
}
