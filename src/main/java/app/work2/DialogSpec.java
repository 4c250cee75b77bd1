package app.work2;

import app.dialogs.DialogButton;

import java.util.List;

/**
 * A dialog a screen asks for: its name (its result comes back under it), kind, title, message,
 * buttons, the button that also closes it and an extra handed back with the result.
 */
public final class DialogSpec {
    public final String name;
    public final int kind;
    public final String title;
    public final String message;
    public final List buttons;
    public final DialogButton closeButton;
    public final Object extra;

    public DialogSpec(String name, int kind, String title, String message, List buttons, DialogButton closeButton, Object extra) {
        this.name = name;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.closeButton = closeButton;
        this.extra = extra;
    }
}
