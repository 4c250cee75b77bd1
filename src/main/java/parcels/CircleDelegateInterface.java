package parcels;

import android.os.IInterface;

/** A circle on the map, as a remote object. */
public interface CircleDelegateInterface extends IInterface {
}
