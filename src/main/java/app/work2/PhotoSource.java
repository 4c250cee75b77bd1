package app.work2;

/** Where a photo comes from. */
public enum PhotoSource implements presenter.OptionChoice {
    CAMERA,
    GALLERY
}
