package app.widget;

import java.util.function.Function;

import widgets.ScreenModel;
import widgets.TextInput;

/** A text input of a screen whose keyboard is set by input flags (android.text.InputType bits). */
public class InputField extends TextInput {
    public InputField(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setInputFlags(int flags) {
        setInputType(flags);
    }
}
