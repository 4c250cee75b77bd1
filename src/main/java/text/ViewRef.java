package text;

import android.widget.TextView;
import java.lang.ref.WeakReference;

/** Refers to a text view without keeping it alive. */
public final class ViewRef {
    private final WeakReference<TextView> view;

    public ViewRef(TextView view) {
        this.view = new WeakReference<>(view);
    }

    public TextView get() {
        return view.get();
    }
}
