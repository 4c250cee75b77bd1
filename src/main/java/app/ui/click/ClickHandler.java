package app.ui.click;

import android.view.View;

import app.credit.PaymentScreenModel;

/**
 * A click on one of a screen model's views (kind names which view was clicked): 25, the credit
 * screen's action button, asks the screen for a top-up.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((PaymentScreenModel) target).act(new app.events4.WalletEvent(app.events4.WalletAction.TOP_UP, null));
    }
}
