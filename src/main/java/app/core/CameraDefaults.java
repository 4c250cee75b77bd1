/*
 * Holds a shared default size constant of 1920 by 1080 pixels.
 */
package app.core;

import android.util.Size;

public abstract class CameraDefaults {
    public static final Size DEFAULT_PREVIEW_SIZE = new Size(1920, 1080);
}
