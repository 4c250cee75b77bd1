package parcels;

import android.os.IBinder;
import maps.BinderProxy;

/** Calls a circle living in another process. The kind is kept as given. */
public final class CircleDelegateProxy extends BinderProxy implements CircleDelegateInterface {
    public final int kind;

    public CircleDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
