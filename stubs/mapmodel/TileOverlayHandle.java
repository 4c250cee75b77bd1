// Stand-in for Google Maps' TileOverlay (Google Maps is not served): delegate is the remote overlay.
package mapmodel;

import android.os.Parcel;
import android.os.RemoteException;

import delegates.TileOverlayDelegate;
import errors.LogEntry;

public final class TileOverlayHandle {
    public final TileOverlayDelegate delegate;

    public TileOverlayHandle(TileOverlayDelegate delegate) {
        this.delegate = delegate;
    }

    /** Sends setVisible (transaction 6) to the remote overlay. */
    public void setVisible(boolean visible) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
            data.writeInt(visible ? 1 : 0);
            delegate.asBinder().transact(6, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new LogEntry(e, 2);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
