package app.permissions;

import android.content.Context;

import app.driver.services.ImageSource;

/** The photo sources' permissions: a PermissionManager asked by the photo's source (camera or gallery). */
public final class Permissions extends PermissionManager {
    public Permissions(Context context) {
        super(context);
    }

    /** request, under the name the account screen calls it by. */
    public final void pick(ImageSource source, Runnable onGranted, Runnable onRationale, Runnable onDenied) {
        request(source, onGranted, onRationale, onDenied);
    }

    public final void request(ImageSource source, Runnable onGranted, Runnable onRationale, Runnable onDenied) {
        runWithPermission(source == ImageSource.CAMERA ? Permission.CAMERA : Permission.GALLERY, onGranted, onRationale, onDenied);
    }
}
