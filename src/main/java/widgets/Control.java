package widgets;

import android.view.View;
import android.widget.CompoundButton;

import app.graphics.Icon;

import java.util.function.Function;

/**
 * The model of one control of a screen: its state (visible, active, enabled, checked, icon) is
 * kept here and shown on the view that finder finds in the screen's root once the screen is bound.
 * Taps come out as clicks; a toggle flips its checked state and reports it on valueChanges.
 */
public class Control {
    public final ScreenModel screen;
    public final Function finder;
    public View view;
    public final State<Boolean> active = new State<>(Boolean.TRUE, this::render);
    public final State<Boolean> enabled = new State<>(Boolean.TRUE, this::render);
    public final Qh.h_2<Object> clicks = new Qh.h_2<>();
    public final Qh.h_2<Object> valueChanges = new Qh.h_2<>();
    public boolean toggle;
    private boolean visible = true;
    private boolean interactive = true;
    private boolean checked;
    private Icon icon;
    private Runnable onClick;

    public Control(ScreenModel screen, Function finder) {
        this.screen = screen;
        this.finder = finder;
        screen.add(this);
    }

    public void bind(View root) {
        view = (View) finder.apply(root);
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> onTap());
        render();
    }

    protected void onTap() {
        if (!interactive || !Boolean.TRUE.equals(enabled.get())) {
            return;
        }
        if (toggle) {
            checked = !checked;
            render();
            valueChanges.e(checked);
        } else {
            clicks.e(kotlin.Unit.INSTANCE);
        }
        if (onClick != null) {
            onClick.run();
        }
    }

    /** Shows content on the control (setContent), as the detail screens bind it. */
    public void bind(Object content) {
        setContent(content);
    }

    /** Runs action on each tap too. */
    /** Shows value (a text or an icon), as the options screens set their views. */
    public void set(Object value) {
        setContent(value);
    }

    public void setOnClick(Runnable action) {
        onClick = action;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        render();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        render();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        render();
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    /** Shows content on the control: an icon; a text control also shows a text. */
    public void setContent(Object content) {
        if (content instanceof Icon) {
            setIcon((Icon) content);
        }
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
        render();
    }

    protected void render() {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setEnabled(Boolean.TRUE.equals(enabled.get()));
        view.setActivated(Boolean.TRUE.equals(active.get()));
        view.setClickable(interactive);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
        if (icon != null && view instanceof android.widget.ImageView) {
            icon.applyTo((android.widget.ImageView) view);
        }
    }

    /** One value of a control's state; setting it shows it on the view. */
    public static final class State<T> {
        private T value;
        private final Runnable onChange;

        public State(T value, Runnable onChange) {
            this.value = value;
            this.onChange = onChange;
        }

        public void set(T value) {
            this.value = value;
            onChange.run();
        }

        public T get() {
            return value;
        }
    }
}
