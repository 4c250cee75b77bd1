package widgets;

import java.util.concurrent.atomic.AtomicReference;

/** A header line of a screen: its text and whether it is enabled. */
public final class HeaderView {
    public final AtomicReference<Boolean> enabledState = new AtomicReference<>(Boolean.FALSE);
    public String text;

    public final void setText(String text) {
        this.text = text;
    }
}
