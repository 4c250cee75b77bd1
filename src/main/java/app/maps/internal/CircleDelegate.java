package app.maps.internal;

import android.os.IBinder;

import app.ipc.IBitmapDescriptorFactoryProxy;
import binder.BinderProxy;

/** Calls a remote Maps object (the map, or its camera update factory) under the given descriptor. */
public class CircleDelegate extends BinderProxy implements IBitmapDescriptorFactoryProxy {
    public CircleDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
