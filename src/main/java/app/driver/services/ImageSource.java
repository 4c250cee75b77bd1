package app.driver.services;

/** Which permission a photo needs: the camera's, or the gallery's. */
public enum ImageSource {
    CAMERA,
    GALLERY
}
