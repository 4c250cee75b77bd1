package app.view.compat;

import java.util.WeakHashMap;

/** androidx ViewCompat's per-view store under the name the app uses. */
public final class ViewCompatStore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatStore() {
    }
}
