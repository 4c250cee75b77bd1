/*
 * Places a tile overlay on the remote map held by a WorkRequestBuilder and keeps the resulting
 * handle in the builder's owner field. onAdded passes the handle's builder to setOverlay and
 * onRemoved passes null. setOverlay first sends a one-way call to any handle still owned by the
 * old builder and clears it, then builds options, asks the map delegate for a new overlay and
 * syncs its visibility with this item.
 */
package maps.overlay;

import app.work2.WorkRequestBuilder;
import app.map.view.MapDelegateWrapper;

import app.maps.internal.CircleDelegate;

import mapmodel.TileOverlayHandle;
import mapmodel.TileOverlayOptions;
import mapmodel.TileProviderWrapper;
import binder.BinderProxy;

import delegates.DelegateProxy;
import delegates.ParcelUtils;
import delegates.TileOverlayDelegate;
import delegates.TileOverlayStub;

import tileloading.TileCallback;

import mapobjects.ObjectHandle;

import errors.LogEntry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayItem extends MapItem {
    public TileConfig config;
    public WorkRequestBuilder overlayHandle;
    /**
     * Defaults to false, so a newly set overlay ends hidden unless this is true first.
     */
    public boolean visible;
    public Double fadeAlpha;
    public Double tileSize;
    public Double minZoom;
    public Double maxZoom;

    public final void setOverlay(WorkRequestBuilder request) {
        WorkRequestBuilder prevHandle = this.overlayHandle;
        TileOverlayHandle handle = null;
        // Only a different, non-null previous builder is cleaned up; passing the same builder
        // skips this and goes on to replace its overlay.
        if (prevHandle != request && prevHandle != null) {
            TileOverlayHandle prev = (TileOverlayHandle) prevHandle.owner;
            if(prev != null) {
                try {
                    BinderProxy proxy = (DelegateProxy) prev.delegate;
                    proxy.transactOneway(proxy.obtainParcel(), 1);
                } catch (RemoteException e) {
                    throw new LogEntry(e, 2);
                }
            }

            prevHandle.owner = null;
        }

        this.overlayHandle = request;
        if(request != null) {

            // A handle already on the new builder gets the same one-way call before a new overlay
            // replaces it.
            TileOverlayHandle existing = (TileOverlayHandle) request.owner;
            if(existing != null) {
                try {
                    BinderProxy proxy = (DelegateProxy) existing.delegate;
                    proxy.transactOneway(proxy.obtainParcel(), 1);
                } catch (RemoteException e) {
                    throw new LogEntry(e, 2);
                }
            }

            // Tiles come from a TileCallback over the builder and this item; the overlay starts
            // visible with fade-in at z-index 0.
            TileCallback tileCallback = new TileCallback(request, this);
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
            tileOverlayOptions.visible = true;
            tileOverlayOptions.fadeIn = true;
            tileOverlayOptions.zIndex = 0.0f;
            tileOverlayOptions.provider = new TileProviderWrapper(tileCallback);
            MapDelegateWrapper mapWrapper = (MapDelegateWrapper) request.state;
            // Asks the remote map to add the overlay and wraps the returned delegate
            try {
                BinderProxy mapDelegate = (CircleDelegate) mapWrapper.delegate;
                Parcel parcel = mapDelegate.obtainParcel();
                ParcelUtils.writeParcelable(parcel, tileOverlayOptions);
                // The reply carries the delegate binder: a local implementation is used directly,
                // a remote one is wrapped in a proxy, and the reply is recycled either way. A null
                // binder leaves the handle null, which is still stored as owner.
                Parcel reply = mapDelegate.transact(parcel, 13);
                IBinder binder = reply.readStrongBinder();
                int flags = TileOverlayStub.FLAGS;
                TileOverlayDelegate delegate;
                if (binder == null) {
                    delegate = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                    if (local instanceof TileOverlayDelegate) {
                        delegate = (TileOverlayDelegate) local;
                    } else {
                        delegate = new DelegateProxy(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 6);
                    }
                }
                reply.recycle();
                if (delegate != null) {
                    handle = new TileOverlayHandle(delegate);
                }
            } catch (RemoteException e) {
                throw new LogEntry(e, 2);
            }
            // Visibility first follows the builder's flag, then the flag is aligned with this
            // item's visible field and pushed again if they differed, so the overlay ends matching
            // visible.
            if (handle != null) {
                handle.setVisible(request.flag);
            }
            request.owner = handle;

            if(request.flag != this.visible) {
                request.flag = this.visible;
                if (handle != null) {
                    handle.setVisible(this.visible);
                }
            }
        }
    }

    @Override
    public final void onRemoved(Object objectHandle) {
        setOverlay(null);
    }

    @Override
    public final void onAdded(Object objectHandle) {
        setOverlay(((ObjectHandle) objectHandle).getRequestBuilder());
    }
}
