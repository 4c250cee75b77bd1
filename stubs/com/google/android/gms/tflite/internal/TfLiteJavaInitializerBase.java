// Stand-in for the Play services TFLite Java initializer base.
package com.google.android.gms.tflite.internal;

public abstract class TfLiteJavaInitializerBase {
    public abstract void initializeNative(long handle);
}
