/*
 * Builds an interpreter from a model buffer at construction, setting two fixed option values and
 * one Int taken from the wrapper.
 */
package app.dispatch3

import B0.j_2

import app.wrapper.TypedWrapper

import com.google.android.gms.tflite.c_2

import java.nio.ByteBuffer

class TfLiteInterpreter(byteBuffer: ByteBuffer, options: TypedWrapper) {
    val interpreter: c_2

    init {
        val interpreterOptions = j_2()
        interpreterOptions.a = 2
        interpreterOptions.e = false
        interpreterOptions.b = options.wrapped as Int
        interpreter = c_2.b(byteBuffer, interpreterOptions)
    }
}
