package app.dialog;

import app.option.ActionOption;

import java.util.Collections;

/** A dialog with one choice that confirms it. */
public final class ConfirmRequest extends Request {
    public final ActionOption primary;

    public ConfirmRequest(String title, String message, ActionOption primary) {
        super(title, message, Collections.singletonList(primary));
        this.primary = primary;
    }
}
