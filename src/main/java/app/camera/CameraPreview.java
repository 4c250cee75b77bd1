package app.camera;

import android.content.Context;
import android.widget.FrameLayout;
import java.lang.ref.WeakReference;

/**
 * A camera preview: the container that holds the preview surface, and the callback told once of
 * the opened camera (held weakly, cleared after use).
 */
public class CameraPreview extends FrameLayout {
    public final FrameLayout container;
    public WeakReference<Object> cameraCallback = new WeakReference<>(null);
    /** The opened camera, once there is one. */
    public android.hardware.Camera camera;

    public CameraPreview(Context context) {
        super(context);
        container = new FrameLayout(context);
        addView(container);
    }
}
