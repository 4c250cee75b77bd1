package widgets;

import java.util.function.Function;

/** The set time screen's minutes field (its base's inputField): each text typed comes out on timeChanges. */
public class TimePicker extends PatternInput {
    public final Qh.h_2<Object> timeChanges = valueChanges;

    public TimePicker(ScreenModel screen, Function finder) {
        super(screen, finder);
    }
}
