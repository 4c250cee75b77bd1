package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import app.presentation.StateEvent;
import app.work2.PhotoSource;

import java.util.function.Consumer;

/**
 * Kind 7: opens the link a menu event carries in whatever app views it, from the screen's view.
 * Kind 16: the vehicle form asks its activity for a photo from the source the event carries (the
 * camera, else the gallery); the picture comes back to the activity under REQUEST_PHOTO.
 */
public final class CallbackAdapter implements Consumer {
    public static final int REQUEST_PHOTO = 16;

    public final StateEvent event;
    public final int kind;

    public CallbackAdapter(StateEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        if (kind == 16) {
            Intent intent = event.payload == PhotoSource.CAMERA
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            ((Activity) view).startActivityForResult(intent, REQUEST_PHOTO);
            return;
        }
        launcher.IntentLauncher.openUrl((Context) view, (String) event.payload);
    }
}
