package app.button;

import java.util.function.Function;

import widgets.Control;
import widgets.ScreenModel;

/** A button of a screen that shows an icon. */
public class IconButton extends Control {
    public IconButton(ScreenModel screen, Function finder) {
        super(screen, finder);
    }
}
