package app.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile screens' permissions: status 1 is granted. A request not granted at once asks the
 * system on the screen in front and waits for its answer (answer()).
 */
public class PermissionManager {
    public final Context context;
    public final List<Object[]> pending = new ArrayList<>();

    public PermissionManager(Context context) {
        this.context = context;
    }

    public static String permissionOf(Permission permission) {
        switch (permission) {
            case CAMERA:
                return Manifest.permission.CAMERA;
            case CALL_PHONE:
                return Manifest.permission.CALL_PHONE;
            default:
                // The gallery's read permission: from Android 13 images are read under READ_MEDIA_IMAGES.
                return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }

    public int status(Permission permission) {
        return context.checkSelfPermission(permissionOf(permission)) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    /** Asks for the permission; the callback gets whether it was granted. */
    public void request(Permission permission, th.f_2 callback) {
        runWithPermission(permission, () -> accept(callback, true), null, () -> accept(callback, false));
    }

    public void runWithPermission(Permission permission, Runnable onGranted, Runnable onRationale, Runnable onDenied) {
        if (status(permission) == 1) {
            onGranted.run();
            return;
        }
        this.pending.add(new Object[]{permissionOf(permission), onGranted, onDenied});
        com.lanviren.taxi.driver.DriverApp.askOnFront(this.context, permissionOf(permission));
    }

    /** The system's answer for a permission: each request waiting for it runs its outcome. */
    public void answer(String permission, boolean granted) {
        for (Object[] request : new ArrayList<>(this.pending)) {
            if (request[0].equals(permission)) {
                this.pending.remove(request);
                ((Runnable) (granted ? request[1] : request[2])).run();
            }
        }
    }

    private static void accept(th.f_2 callback, boolean granted) {
        try {
            callback.accept(granted);
        } catch (Throwable e) {
            android.support.v4.media.session.b_2.D(e);
        }
    }
}
