package app.dynamic;

import android.os.IInterface;

/** An object passed to or from the map as a binder. */
public interface IBinderWrapper extends IInterface {
}
