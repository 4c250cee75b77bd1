/*
 * Builds a list dialog whose options run the given choices first, then cancel, then custom, while
 * also keeping cancel, custom and the subtitle as fields; the message passed up is always null.
 */
package app.dialog;

import app.option.ActionOption;

import java.util.ArrayList;
import java.util.List;

/** A dialog listing choices, then a cancel and a custom choice; subtitle heads the list. */
public final class ListRequest extends Request {
    public final ActionOption cancel;
    public final ActionOption custom;
    public final String subtitle;

    public ListRequest(String title, List<ActionOption> choices, ActionOption cancel, ActionOption custom, String subtitle) {
        super(title, null, all(choices, cancel, custom));
        this.cancel = cancel;
        this.custom = custom;
        this.subtitle = subtitle;
    }

    /**
     * Copies choices, so the caller's list is not changed; for example, choices [A, B] give [A, B,
     * cancel, custom]. A null cancel or custom is appended as a null entry.
     */
    private static List<ActionOption> all(List<ActionOption> choices, ActionOption cancel, ActionOption custom) {
        ArrayList<ActionOption> options = new ArrayList<>(choices);
        options.add(cancel);
        options.add(custom);
        return options;
    }
}
