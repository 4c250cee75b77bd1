package app.widgets;

import java.util.function.Function;

/** An image of a screen's view model that the driver taps to change (a photo, an avatar). */
public class StateHolder extends Filter {
    public StateHolder(Object owner, Function finder) {
        super(owner, finder);
    }

    /** The image shown (null for none). */
    public void setImage(Object image) {
        setValue(image);
    }
}
