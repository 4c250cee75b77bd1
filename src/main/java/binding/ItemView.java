package binding;

import android.view.View;

/** The views of one list row, found once when the row is made. */
public abstract class ItemView {
    public final View root;

    public ItemView(View root) {
        this.root = root;
    }
}
