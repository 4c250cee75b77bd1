// Stand-in for Play services TFLite's interpreter under its obfuscated name (com.google.android.gms.tflite.c_2):
// b makes one with the served TensorFlow Lite API. On the JVM no runtime is found, so making one throws.
package com.google.android.gms.tflite;

import org.tensorflow.lite.InterpreterApi;

import java.nio.ByteBuffer;

public final class c_2 {
    public final InterpreterApi interpreter;

    private c_2(InterpreterApi interpreter) {
        this.interpreter = interpreter;
    }

    public static c_2 b(ByteBuffer model, B0.j_2 options) {
        return new c_2(InterpreterApi.create(model, options.toOptions()));
    }
}
