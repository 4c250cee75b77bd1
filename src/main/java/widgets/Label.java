package widgets;

import java.util.function.Function;

/** A text of a screen. */
public class Label extends controls.TextView {
    public Label(ScreenModel screen, Function finder) {
        super(screen, finder);
    }
}
