package shared;

/** Where a photo is taken from. */
public enum MediaSource {
    CAMERA,
    GALLERY
}
