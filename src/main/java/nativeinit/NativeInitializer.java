package nativeinit;

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase;

/** Initializes the native runtime with the handle of the loaded library. */
public class NativeInitializer extends TfLiteJavaInitializerBase {
    public volatile long initializedHandle;

    @Override
    public void initializeNative(long handle) {
        initializedHandle = handle;
    }
}
