package app.work2;

/** Where the driver takes an image from; ordinal 0 is the camera. */
public enum ImageSourceOption {
    CAMERA,
    GALLERY
}
