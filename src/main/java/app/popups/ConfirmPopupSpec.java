package app.popups;

import app.strings.Engine;

/** A confirmation popup to show: its kind (0: leave the location list without saving) and the texts it reads. */
public final class ConfirmPopupSpec {
    public final Engine texts;
    public final int kind;

    public ConfirmPopupSpec(Engine texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }
}
