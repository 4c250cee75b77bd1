package widgets;

import android.view.View;

import base.BasePresenter;
import controls.DialogHost;
import controls.ProgressOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The model of a presenter's screen: the controls it is made of, its dialogs and its progress
 * overlay. bind shows them on the screen's views.
 */
public class ScreenModel {
    public final BasePresenter presenter;
    public final List<Control> controls = new ArrayList<>();
    public final DialogHost dialogs = new DialogHost();
    public final ProgressOverlay progress = new ProgressOverlay();
    public View root;

    public ScreenModel(BasePresenter presenter) {
        this.presenter = presenter;
    }

    /** A layout laid over a window that lacks the screen's views (the main screen's), taken off by unbind; null when none. */
    public View overlay;

    /** Lays layout over root's content when root has no view tagged tag (a screen opened over another's window). */
    public final void layOver(View root, String tag, int layout) {
        if (root.findViewWithTag(tag) == null) {
            overlay = android.view.LayoutInflater.from(root.getContext()).inflate(layout, null);
            ((android.view.ViewGroup) root.findViewById(android.R.id.content)).addView(overlay);
        }
    }

    /** The screen's presenter is detached: a layout it laid on the window leaves. */
    public void unbind() {
        if (overlay != null && overlay.getParent() != null) {
            ((android.view.ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public void add(Control control) {
        controls.add(control);
    }

    public void bind(View root) {
        this.root = root;
        dialogs.bind(root.getContext());
        progress.bind(root);
        for (Control control : new ArrayList<>(controls)) {
            control.bind(root);
        }
    }

    /** A control that flips its checked state when tapped. */
    public Control createToggle(Function finder) {
        Control toggle = new Control(this, finder);
        toggle.toggle = true;
        return toggle;
    }

    public TextInput createInput(Function finder) {
        return new TextInput(this, finder);
    }

    /** Finds the view with this tag in a screen's root. */
    public static Function<Object, Object> tagged(String tag) {
        return root -> ((View) root).findViewWithTag(tag);
    }
}
