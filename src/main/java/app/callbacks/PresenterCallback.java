package app.callbacks;

import app.dialogs.DialogPresenter;
import java.util.function.Consumer;

/** Told of a dialog field's new text: kind 6 keeps it as the presenter's input value. */
public final class PresenterCallback implements Consumer<String> {
    public final DialogPresenter presenter;
    public final int kind;

    public PresenterCallback(DialogPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(String value) {
        presenter.inputValue = value;
    }
}
