package dialogcallbacks;

import base.BasePresenter;
import topup.TopUpScreenModel;

import java.util.function.Consumer;

/** What a screen presenter does with a value its screen produced, by kind: 3 a typed top-up amount replaces the amount-due note. */
public final class PresenterCallbacks implements Consumer<Object> {
    public final BasePresenter presenter;
    public final int kind;

    public PresenterCallbacks(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((TopUpScreenModel) presenter.view).amountInput.setNote(null);
    }
}
