package app.topup;

import app.context.AppContext;
import app.data.PaymentMethod3;
import app.driver.details.PaymentPresenter;
import app.model.AccountId;
import app.navigation.TransitionType;

/**
 * The screen that pays a top-up by one method (Fawry or Pix) for a code and account; result is
 * what it ended with, null until then.
 */
public class PaymentScreen extends PaymentPresenter {
    public final AppContext appContext;
    public final String code;
    public final AccountId source;
    public final qh.r_2 handler;
    public final PaymentMethod3 method;
    public TransitionType transition;
    public Object result;

    public PaymentScreen(AppContext appContext, String code, AccountId source, qh.r_2 handler, PaymentMethod3 method) {
        this.appContext = appContext;
        this.code = code;
        this.source = source;
        this.handler = handler;
        this.method = method;
    }
}
