package bindings;

import app.ui.images.PlaceholderImage;

/** The top-up screen's widgets: toolbar, header, footer and the amount input. */
public final class TopUpBinding extends ViewBinding {
    public final Toolbar toolbar = new Toolbar();
    public final Panel header = new Panel();
    public final Panel footer = new Panel();
    public final AmountInput amountInput = new AmountInput();

    /** The top bar: its navigation icon and title. */
    public static final class Toolbar {
        public PlaceholderImage icon;
        public String title;

        public final void apply(PlaceholderImage icon) {
            this.icon = icon;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /** A coloured band of the screen. */
    public static final class Panel {
        public int color;

        public final void apply(int color) {
            this.color = color;
        }
    }

    /** The amount field: what is typed goes through the formatter. */
    public static final class AmountInput {
        public java.util.function.Function<Object, Object> formatter;

        public final void setFormatter(java.util.function.Function<Object, Object> formatter) {
            this.formatter = formatter;
        }
    }
}
