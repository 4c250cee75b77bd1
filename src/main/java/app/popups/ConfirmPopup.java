package app.popups;

import app.ui.Value;

/** A screen model's confirmation popup: the one shown, or null while hidden. */
public final class ConfirmPopup {
    public final Value<ConfirmPopupSpec> shown = new Value<>(null);

    public void show(ConfirmPopupSpec spec) {
        shown.set(spec);
    }

    public void hide() {
        shown.set(null);
    }
}
