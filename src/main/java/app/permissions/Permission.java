package app.permissions;

/** A permission the profile screens ask for. */
public enum Permission {
    CAMERA,
    GALLERY,
    CALL_PHONE
}
