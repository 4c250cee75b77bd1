package app.transitions;

import android.view.View;
import android.view.ViewGroup;

/** A bar to bring into its root, animated or not. */
public final class BarTransition {
    public final ViewGroup root;
    public final View bar;
    public final boolean animated;

    public BarTransition(ViewGroup root, View bar, boolean animated) {
        this.root = root;
        this.bar = bar;
        this.animated = animated;
    }
}
