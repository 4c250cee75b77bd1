package app.widget;

import android.view.MotionEvent;
import android.view.View;

import java.util.function.Function;

import widgets.Button;
import widgets.ScreenModel;

/** A button that acts while it is held: onPress runs when a touch goes down on it, onRelease when it ends. */
public class HoldButton extends Button {
    public Runnable onPress;
    public Runnable onRelease;

    public HoldButton(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    @Override
    public void bind(View root) {
        super.bind(root);
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && onPress != null && v.isEnabled()) {
                onPress.run();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && onRelease != null) {
                onRelease.run();
            }
            return false;
        });
    }
}
