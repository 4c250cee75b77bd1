package app.ui.click;

import android.view.View;

import app.credit.PaymentScreenModel;

/**
 * A click on one of a screen model's views: it goes to the model's handlers as the view's event
 * (kind names which view was clicked).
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
        ((PaymentScreenModel) target).dispatch(kind);
    }
}
