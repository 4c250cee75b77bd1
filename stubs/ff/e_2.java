// Stand-in for the Stripe camera library's Camera1Adapter (obfuscated name ff.e_2): a camera device that hands on the frames a test or a try gives it.
package ff;

import android.graphics.Bitmap;

import java.util.function.Consumer;

public final class e_2 {

    /** The index of the camera in use. */
    public int G;
    /** Whether the torch is on. */
    public boolean H;
    /** Whether the camera is open and streaming. */
    public boolean I;

    private final Consumer<Bitmap> frames;
    private final Runnable opened;

    public e_2(Consumer<Bitmap> frames, Runnable opened) {
        this.frames = frames;
        this.opened = opened;
    }

    /** Closes the camera: frames given now are dropped, the torch goes off. */
    public void a() {
        I = false;
        H = false;
    }

    /** Opens camera G and starts the stream. */
    public void f() {
        I = true;
        opened.run();
    }

    /** Turns the torch on or off; only an open camera has one. */
    public void g(boolean on) {
        H = I && on;
    }

    /** The device's next frame: handed on only while the camera streams. */
    public void h(Bitmap frame) {
        if (I) {
            frames.accept(frame);
        }
    }

    /** The opened device camera, as the open callback is handed it. */
    public static Object i(android.hardware.Camera camera) {
        return camera;
    }
}
