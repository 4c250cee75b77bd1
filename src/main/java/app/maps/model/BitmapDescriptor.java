package app.maps.model;

import app.dynamic.IBinderWrapper;

/** An object made by the map's factory, sent back to the map as its binder. */
public final class BitmapDescriptor {
    public final IBinderWrapper wrapper;

    public BitmapDescriptor(IBinderWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
