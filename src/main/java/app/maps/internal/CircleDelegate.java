package app.maps.internal;

import android.os.IBinder;

import app.ipc.IBitmapDescriptorFactoryProxy;
import descriptors.BitmapDescriptorFactoryImpl;

/** Calls a remote Maps object (the map, or its camera update factory) under the given descriptor. */
public class CircleDelegate extends BitmapDescriptorFactoryImpl implements IBitmapDescriptorFactoryProxy {
    public CircleDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
