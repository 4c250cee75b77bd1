// Stand-in for TensorFlowLite's native-library loader: on the JVM there is no native runtime to load.
package org.tensorflow.lite;

public final class TensorFlowLite {
    private static volatile boolean initialized;

    private TensorFlowLite() {
    }

    /** Loads the runtime (init). */
    public static void a() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
