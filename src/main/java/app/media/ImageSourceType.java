package app.media;

/** Where a picked photo comes from. */
public enum ImageSourceType {
    CAMERA,
    GALLERY
}
