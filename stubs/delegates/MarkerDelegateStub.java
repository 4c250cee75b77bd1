// Stand-in for Google Maps' marker delegate proxy (IMarkerDelegate; Google Maps is not served).
package delegates;

import android.os.IBinder;

public final class MarkerDelegateStub extends binder.BinderProxy {
    public MarkerDelegateStub(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
