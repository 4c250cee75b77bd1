package app.dialog;

import app.option.ActionOption;

import java.util.Collections;
import java.util.List;

/** A dialog to show: title, message and its choices, the first being the main one. */
public class Request {
    public final String title;
    public final String message;
    public final List<ActionOption> options;

    public Request(String title, String message, List<ActionOption> options) {
        this.title = title;
        this.message = message;
        this.options = Collections.unmodifiableList(options);
    }
}
