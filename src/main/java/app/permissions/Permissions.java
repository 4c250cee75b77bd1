package app.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.driver.services.ImageSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permission a photo source needs. Granted at once runs onGranted; otherwise the
 * system is asked on the screen in front, and the request waits for its answer (answer()), then runs onGranted or onDenied.
 */
public final class Permissions {
    public final Context context;
    public final List<Object[]> pending = new ArrayList<>();

    public Permissions(Context context) {
        this.context = context;
    }

    public static String permissionOf(ImageSource source) {
        return source == ImageSource.CAMERA ? Manifest.permission.CAMERA : PermissionManager.GALLERY;
    }

    /** request, under the name the account screen calls it by. */
    public final void pick(ImageSource source, Runnable onGranted, Runnable onRationale, Runnable onDenied) {
        request(source, onGranted, onRationale, onDenied);
    }

    public final void request(ImageSource source, Runnable onGranted, Runnable onRationale, Runnable onDenied) {
        String permission = permissionOf(source);
        if (this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        this.pending.add(new Object[]{permission, onGranted, onDenied});
        com.lanviren.taxi.driver.DriverApp.askOnFront(this.context, permission);
    }

    /** The system's answer for a permission: each request waiting for it runs its outcome. */
    public final void answer(String permission, boolean granted) {
        for (Object[] request : new ArrayList<>(this.pending)) {
            if (request[0].equals(permission)) {
                this.pending.remove(request);
                ((Runnable) (granted ? request[1] : request[2])).run();
            }
        }
    }
}
