package views;

import app.ui.bindings.IconSet;
import base.ViewHost;
import bindings.TopUpBinding;
import screens.ScreenView;
import theme.Palette;

import java.util.HashMap;
import java.util.function.Supplier;

/** The top-up screen's view: its binding, icons, texts and colours; keeps the last state of each kind shown. */
public final class TopUpView extends ScreenView {
    public final int kind;
    public final IconSet icons = new IconSet();
    public final Supplier<Texts> strings = Texts::new;
    public final HashMap<Object, Object> shown = new HashMap<>();

    public TopUpView(ViewHost host, int kind) {
        super(host);
        this.kind = kind;
        this.binding = new TopUpBinding();
    }

    public Palette palette() {
        return new Palette(0xFF2E7D32, 0xFFFFFFFF);
    }

    @Override
    public void render(Object kind, Object value) {
        shown.put(kind, value);
    }

    /** The screen's texts. */
    public static final class Texts {
        public String topUpTitle() {
            return "Top up";
        }
    }
}
