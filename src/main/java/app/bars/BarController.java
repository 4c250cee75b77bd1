package app.bars;

import android.view.ViewGroup;
import app.transitions.BarTransition;

/** Shows one bar at a time in a root view: a new one replaces the one shown, and each is told when it shows and goes. */
public final class BarController {
    public final ViewGroup root;
    private BarTransition current;
    private Runnable currentOnHidden;

    public BarController(ViewGroup root) {
        this.root = root;
    }

    public static void show(BarController controller, BarTransition bar, Object options, Runnable onShown, Runnable onHidden, int kind) {
        controller.hide();
        bar.root.addView(bar.bar);
        controller.current = bar;
        controller.currentOnHidden = onHidden;
        if (onShown != null) {
            onShown.run();
        }
    }

    public void hide() {
        BarTransition bar = current;
        Runnable onHidden = currentOnHidden;
        current = null;
        currentOnHidden = null;
        if (bar != null) {
            bar.root.removeView(bar.bar);
            if (onHidden != null) {
                onHidden.run();
            }
        }
    }
}
