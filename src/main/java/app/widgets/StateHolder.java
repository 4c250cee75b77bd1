package app.widgets;

import java.util.function.Function;

/** An image of a screen's view model that the driver taps to change (a photo, an avatar). */
public class StateHolder extends Filter {
    public StateHolder(Object owner, Function finder) {
        super(owner, finder);
    }

    /** What shows while there is no image. */
    public Object placeholder;

    public void setPlaceholder(Object placeholder) {
        this.placeholder = placeholder;
    }

    /** The image shown (null for none). */
    public void setImage(Object image) {
        setValue(image);
    }
}
