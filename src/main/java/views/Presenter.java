package views;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.image.ActivityState;
import app.messages.MessageLevel;

/** A child view of a message row, found by id: its photo, or its text coloured by level. */
public class Presenter extends app.views.Presenter {
    public Presenter(View root, int viewId, int mode) {
        super(root, viewId, mode);
    }

    /** Shows the photo (the view is an ImageView); null clears it. */
    public void show(ActivityState image) {
        ((ImageView) getView()).setImageBitmap(image == null ? null : image.bitmap());
    }

    /** Colours the text by level: errors red, warnings orange, successes green. */
    public void setLevel(MessageLevel level) {
        int color = Color.DKGRAY;
        if (level == MessageLevel.ERROR) {
            color = Color.RED;
        } else if (level == MessageLevel.WARNING) {
            color = 0xFFFF8C00;
        } else if (level == MessageLevel.SUCCESS) {
            color = 0xFF2E7D32;
        }
        ((TextView) getView()).setTextColor(color);
    }
}
