package widgets;

import java.util.function.Function;

/** A button with a text; its presses are its clicks. */
public class Button extends controls.TextView {
    public final Qh.h_2<Object> presses = clicks;

    public Button(ScreenModel screen, Function finder) {
        super(screen, finder);
    }
}
