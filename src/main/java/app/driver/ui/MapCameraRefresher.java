/*
 * Repeating map task for the on-the-way screen. Each run writes a wrapper object into a parcel,
 * sends it to the map delegate with transaction code 5, and then posts itself again on the
 * activity's main handler. Variant 0 gets the object from MapsBootstrap.createDescriptor, while
 * any other variant first asks the camera update factory for it with code 2. Nothing inside run
 * ever stops the repetition, unless a RemoteException is thrown.
 */
package app.driver.ui;

import android.os.Parcel;
import android.os.RemoteException;

import app.checks.Preconditions;
import app.dynamic.BitmapDescriptorFactoryStub;
import app.dynamic.IBinderWrapper;
import app.errors.LogEntry;
import app.ipc.IBitmapDescriptorFactoryProxy;
import app.map.view.MapDelegateWrapper;
import app.maps.MapsBootstrap;
import app.maps.internal.CircleDelegate;
import app.maps.model.BitmapDescriptor;
import app.parcel.ParcelUtils;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

// Sends a camera update to the map delegate, then runs again after 250 ms.
public final class MapCameraRefresher implements Runnable {
    public final int variant;
    public final DriverOnTheWayActivity activity;

    public MapCameraRefresher(DriverOnTheWayActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.variant;
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        switch (i) {
            // Variant 0 builds its descriptor locally, with no round trip to the factory.
            case 0: {
                int defaultFlag = DriverOnTheWayActivity.DEFAULT_FLAG;
                // If the map fragment has no etaView yet, the transaction is skipped but the
                // repost below still happens, so the task keeps polling until the map is there.
                MapDelegateWrapper map = driverOnTheWayActivity.getMapFragment().etaView;
                if (map != null) {
                    BitmapDescriptor descriptor = MapsBootstrap.createDescriptor();
                    try {
                        // The delegate is cast to CircleDelegate and used as the proxy, whose
                        // obtainData supplies the outgoing parcel the wrapper is written into.
                        IBitmapDescriptorFactoryProxy proxy = (CircleDelegate) map.delegate;
                        IBinderWrapper wrapper = descriptor.wrapper;
                        Parcel parcel = proxy.obtainData();
                        ParcelUtils.writeStrongInterface(parcel, wrapper);
                        proxy.transactNoReply(parcel, 5);
                    } catch (RemoteException e) {
                        // LogEntry must be unchecked, since run declares no exceptions; throwing
                        // it ends this run before the repost, so the repeating loop stops there.
                        throw new LogEntry(e, 2);
                    }
                }
                // Reposts this same instance, so every later run takes the same variant branch.
                driverOnTheWayActivity.mainHandler.postDelayed(this, 250L);
                return;
            }
            default: {
                int defaultFlag = DriverOnTheWayActivity.DEFAULT_FLAG;
                MapDelegateWrapper map = driverOnTheWayActivity.getMapFragment().etaView;
                if (map != null) {
                    IBinderWrapper wrapper;
                    try {
                        // The wrapper is fetched anew from the factory on every run, not cached
                        // between runs.
                        IBitmapDescriptorFactoryProxy factory = MapsBootstrap.cameraUpdateFactory;
                        Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                        // Code 2 is sent and its reply parcel carries a binder, which
                        // BitmapDescriptorFactoryStub.asInterface turns into the wrapper.
                        Parcel reply = factory.transactForReply(factory.obtainData(), 2);
                        wrapper = BitmapDescriptorFactoryStub.asInterface(reply.readStrongBinder());
                        // The reply is recycled right after its binder is read and before the null
                        // check on the result, so it is released either way.
                        reply.recycle();
                        Preconditions.requireNotNull(wrapper);
                    } catch (RemoteException e) {
                        throw new LogEntry(e, 2);
                    }
                    try {
                        // Same write-and-send step as variant 0, now using the wrapper just
                        // received from the factory.
                        IBitmapDescriptorFactoryProxy proxy = (CircleDelegate) map.delegate;
                        Parcel parcel = proxy.obtainData();
                        ParcelUtils.writeStrongInterface(parcel, wrapper);
                        proxy.transactNoReply(parcel, 5);
                    } catch (RemoteException e) {
                        throw new LogEntry(e, 2);
                    }
                }
                // As in variant 0, the repost runs whether or not a map was present.
                driverOnTheWayActivity.mainHandler.postDelayed(this, 250L);
                return;
            }
        }
    }
}
