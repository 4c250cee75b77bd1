/*
 * Collects primary and secondary options in two lists as the add methods are called. Then build
 * merges them into one Request, primaries ahead of secondaries, each group in the order of its
 * calls.
 */
package app.dialog;

import app.option.ActionOption;
import app.text.StyledText;
import app.text.TextStyle;

import java.util.ArrayList;
import java.util.function.Supplier;

/** Builds a dialog: its texts, main choices first, then secondary ones; style picks its look. */
public final class RequestBuilder {
    public final int style;
    public String title;
    public String message;
    private final ArrayList<ActionOption> primary = new ArrayList<>();
    private final ArrayList<ActionOption> secondary = new ArrayList<>();

    public RequestBuilder(int style) {
        this.style = style;
    }

    /**
     * Returns this so calls chain; the label gets the primary text style, while addSecondaryAction
     * gives the secondary one.
     */
    public RequestBuilder addPrimaryAction(Supplier action, String text) {
        primary.add(new ActionOption(action, new StyledText(text, TextStyle.PRIMARY)));
        return this;
    }

    public RequestBuilder addSecondaryAction(Supplier action, String text) {
        secondary.add(new ActionOption(action, new StyledText(text, TextStyle.SECONDARY)));
        return this;
    }

    /**
     * Each call makes a fresh list, so later adds never reach a Request already built; for
     * example, adding secondary S and then primary P yields [P, S].
     */
    public Request build() {
        ArrayList<ActionOption> options = new ArrayList<>(primary);
        options.addAll(secondary);
        return new Request(title, message, options);
    }
}
