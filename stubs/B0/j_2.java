// Stand-in for TensorFlow Lite's InterpreterApi.Options under its obfuscated name (B0.j_2): a is the runtime
// (code 1 from the app, 2 from the system only, 3 system before app), b the thread count, e whether NNAPI is used.
package B0;

import org.tensorflow.lite.InterpreterApi;

public final class j_2 {
    public int a = 1;
    public int b = -1;
    public boolean e;

    /** The served library's options these fields stand for. */
    public InterpreterApi.Options toOptions() {
        return new InterpreterApi.Options()
                .setRuntime(InterpreterApi.Options.TfLiteRuntime.values()[a - 1])
                .setNumThreads(b)
                .setUseNNAPI(e);
    }
}
