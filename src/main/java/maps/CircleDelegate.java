package maps;

import android.os.IBinder;

/** The remote map object that adds circles. */
public class CircleDelegate extends BinderProxy {
    public CircleDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
