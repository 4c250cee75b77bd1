package app.work2;

/** Where a photo comes from. */
public enum PhotoSource {
    CAMERA,
    GALLERY
}
