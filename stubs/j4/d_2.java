// Stand-in for Play services' ObjectWrapper (obfuscated j4.d_2): passes a local object as a binder.
package j4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class d_2 extends Binder implements IInterface {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind a binder (null for another kind of binder). */
    public static d_2 V(IBinder binder) {
        return binder instanceof d_2 ? (d_2) binder : null;
    }

    /** The object a wrapper holds. */
    public static Object W(Object wrapper) {
        return wrapper == null ? null : ((d_2) wrapper).value;
    }
}
