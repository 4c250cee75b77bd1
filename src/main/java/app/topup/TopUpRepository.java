package app.topup;

import app.api.DanaApi;
import app.api.GoPayApi;
import app.api.ZainCashApi;
import app.dto.TopUpAmount;
import app.model.Money;
import app.repositories.TopUpSteps;
import app.rx.Single;

/** The top-up backend calls: by card, from an account source, directly, and the wallet providers' APIs. */
public interface TopUpRepository extends TopUpSteps {
    Single createCardTopUp(TopUpAmount amount, Object paymentContext, Money wallet, String cvv);

    Single createSourceTopUp(TopUpAmount amount, TopUpAccountSource source, Money wallet);

    Single createDirectTopUp(TopUpAmount amount, TopUpAccountSource source, Money wallet);

    GoPayApi getGoPayApi();

    ZainCashApi getZainCashApi();

    DanaApi getDanaApi();
}
