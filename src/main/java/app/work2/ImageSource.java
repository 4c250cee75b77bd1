package app.work2;

/**
 * Where an image the driver adds is taken from.
 */
public enum ImageSource {
    CAMERA,
    GALLERY
}
