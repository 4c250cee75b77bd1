// Stand-in for the Google Maps renderer behind ICameraUpdateFactoryDelegate (Google Maps is not served):
// each call answers a camera update carrying the call's code (1 zoom in, 2 zoom out, ...).
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.Parcel;

public final class CameraUpdateFactoryRenderer extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        if (reply != null) {
            reply.writeNoException();
            reply.writeStrongBinder(new Update(code));
        }
        return true;
    }

    /** A camera update, as the renderer hands it back. */
    public static final class Update extends Binder {
        public final int kind;

        public Update(int kind) {
            this.kind = kind;
        }
    }
}
