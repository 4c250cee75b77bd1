package viewcontrollers;

import app.ui.bindings.IconSet;
import base.ViewHost;
import screens.ScreenView;
import theme.Palette;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * A list screen's view: its binding, icons and colours; keeps the last state of each kind shown
 * (what its screen publishes), and hands what the driver does to the action handler its host sets.
 */
public abstract class ViewController extends ScreenView implements java.util.function.BiConsumer<Enum, Object> {
    public final int kind;
    public final IconSet icons = new IconSet();
    public final Context context = new Context();
    public final HashMap<Object, Object> shown = new HashMap<>();
    public Consumer<Object> actionHandler;

    protected ViewController(ViewHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    public final void dispatch(Object action) {
        if (actionHandler != null) {
            actionHandler.accept(action);
        }
    }

    @Override
    public void render(Object kind, Object value) {
        shown.put(kind, value);
    }

    /** What its screen publishes (a key and its value) is rendered. */
    @Override
    public void accept(Enum kind, Object value) {
        render(kind, value);
    }

    /** What the view is drawn with. */
    public static final class Context {
        public Palette colors() {
            return new Palette(0xFF2E7D32, 0xFFFFFFFF);
        }

        /** The screens' texts. */
        public texts.Texts texts() {
            return new texts.ScreenTexts();
        }
    }
}
