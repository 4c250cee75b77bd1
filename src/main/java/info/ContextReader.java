package info;

import android.content.Context;

/** Reads a value about the device from a context. */
public interface ContextReader {
    String read(Context context);
}
