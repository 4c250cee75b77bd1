package app.camera;

import android.content.Context;
import android.view.SurfaceView;

/** The surface a camera draws its preview on. */
public class PreviewSurface extends SurfaceView {
    public PreviewSurface(Context context) {
        super(context);
    }
}
