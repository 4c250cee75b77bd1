// Stand-in for Google Maps' tile overlay delegate proxy (ITileOverlayDelegate across processes; Google Maps is not served).
package delegates;

import android.os.IBinder;

public final class DelegateProxy extends binder.BinderProxy implements TileOverlayDelegate {
    public final int kind;

    public DelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
