// Stand-in for the Google Maps renderer behind IGoogleMapDelegate (Google Maps is not served): it draws
// nothing and keeps the camera updates it is sent (moveCamera 4, animateCamera 5) as state.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MapRenderer extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    /** Zoom level the camera is at; zoom updates move it by one. */
    public float zoom = 15f;
    /** Every camera update applied, oldest first. */
    public final List<CameraUpdateFactoryRenderer.Update> cameraUpdates = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        if (code == 4 || code == 5) {
            IBinder update = data.readStrongBinder();
            if (update instanceof CameraUpdateFactoryRenderer.Update) {
                CameraUpdateFactoryRenderer.Update u = (CameraUpdateFactoryRenderer.Update) update;
                cameraUpdates.add(u);
                if (u.kind == 1) {
                    zoom += 1f;
                } else if (u.kind == 2) {
                    zoom -= 1f;
                }
            }
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
