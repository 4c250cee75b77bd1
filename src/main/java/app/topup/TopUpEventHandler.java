/*
 * Turns events and values from the wallet top up into actions on a WalletTopUpPresenter, and one
 * fixed action code picks the branch for each instance. As a Callback, accept starts provider
 * flows, shows fees, balances, cards and provider accounts, stores fee and amount on the
 * presenter, and handles close requests. As a Combiner, apply maps an AccountId to a provider
 * request or account load, or fills in an empty balance. The presenter is the shared state: accept
 * writes its fee, card and amount fields, and apply reads its interactor, use cases and args.
 */
package app.topup;

import cards.CardDetails;
import app.payment3.CardListItem;
import app.data.PaymentMethod3;

import app.model.AccountId;
import app.model.Money;

import events.FlocashAccountInfo;
import events.WalletEventType;

import fawry.FawryAccount;

import flocash.FlocashAccount;

import functions.Callback;
import functions.Combiner;

import hooks.Hooks;

import java.util.ArrayList;
import java.util.Optional;

import model.CardData;
import app.data.PaymentMethod;

import money.MoneyMapper;

import pix.PixAccount;

import app.ui.factory.ActionRunner;

import providers.AccountCall;
import providers.ProviderFallback;

import rahal.RahalAccount;

import reactive.ResultValue;

import registry.CardCache;
import registry.FawryAccountLoader;
import registry.FlocashAccountLoader;
import registry.PixAccountLoader;
import registry.RahalAccountLoader;

import app.payment.ChatEventSource;

import results.ResultHook;

import app.driver.details.MapperAdapter;
import app.driver.details.ServiceLocator;
import app.driver.details.WalletTopUpPresenter;

public final class TopUpEventHandler implements Callback, Combiner {
    /**
     * Fixed at construction. The codes handled in accept and in apply do not overlap, so a code
     * that is missing from the switch of the method being called lands in that method's default
     * branch.
     */
    public final int action;
    public final WalletTopUpPresenter presenter;

    public TopUpEventHandler(WalletTopUpPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            case 0:
                presenter.startRahalFlow();
                return;
            case 1:
                presenter.startPixFlow();
                return;
            case 3:
                presenter.startPaymentFlow(PaymentMethod3.BY_MTN);
                return;
            case 5:
                presenter.startPaymentFlow(PaymentMethod3.BY_MPESA);
                return;
            case 6: {
                // An empty Optional still shows the fee event, with null as its value, instead of
                // skipping it.
                Optional fee = (Optional) arg;
                presenter.show(WalletEventType.SHOW_FEE, fee.orElse(null));
                return;
            }
            case 9:
                presenter.show(WalletEventType.SHOW_BALANCE, arg);
                return;
            case 10: {
                Optional fee = (Optional) arg;
                // Stores the fee for later steps without showing anything, and an empty Optional
                // clears it to null.
                presenter.fee = (Money) fee.orElse(null);
                return;
            }
            case 11: {
                ServiceLocator locator = presenter.cardUseCase;
                ChatEventSource request = presenter.args;
                // Finds the accounts that pay by card in the request's currency. A null list
                // leaves card null, so card, amount and the shown card all become null before the
                // top up is submitted.
                ArrayList accounts = request.methods.find(PaymentMethod.BY_CARD, request.currencyCode);
                // The first account with a stored card wins
                CardListItem card = null;
                if (accounts != null) {
                    for (Object account : accounts) {
                        // The cache maps AccountId to CardListItem, and each account in the list
                        // is cast to AccountId for the lookup.
                        card = (CardListItem) ((CardCache) locator.cache).state.items.get((AccountId) account);
                        if (card != null) {
                            break;
                        }
                    }
                }
                presenter.card = card;
                // The amount comes from the found card's balance through MoneyMapper, and it is
                // null when no card was found.
                presenter.amount = card != null ? MoneyMapper.toMoney(((CardDetails) card.data).balance) : null;
                presenter.show(WalletEventType.SHOW_CARD, presenter.card);
                // The continue button is refreshed after card and amount are set, and submitTopUp
                // runs last, after both fields are written.
                presenter.updateContinueButton();
                presenter.submitTopUp();
                return;
            }
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 20:
            case 23:
            case 26:
                // Each of these codes converts the incoming CardData to Money and stores it as the
                // amount, replacing any amount that was set from a card.
                presenter.amount = MoneyMapper.toMoney((CardData) arg);
                return;
            case 17: {
                Optional closeRequest = (Optional) arg;
                Boolean shouldClose = (Boolean) closeRequest.orElse(null);
                // Only an explicit false keeps the screen open. An empty Optional (null) or true
                // closes it.
                if (shouldClose == null || shouldClose) {
                    presenter.close();
                }
                return;
            }
            case 19: {
                PixAccount account = (PixAccount) arg;
                presenter.show(WalletEventType.SHOW_PIX_ACCOUNT, account.details);
                return;
            }
            case 22: {
                FawryAccount account = (FawryAccount) arg;
                presenter.show(WalletEventType.SHOW_FAWRY_ACCOUNT, account.details);
                return;
            }
            case 25: {
                FlocashAccount account = (FlocashAccount) arg;
                presenter.show(WalletEventType.SHOW_FLOCASH_ACCOUNT,
                        new FlocashAccountInfo(((CardDetails) account.data).label, account.details));
                return;
            }
            default: {
                // Every code not listed above, including the codes that apply handles, treats arg
                // as a RahalAccount.
                RahalAccount account = (RahalAccount) arg;
                presenter.show(WalletEventType.SHOW_SMARTRAHAL_ACCOUNT, account.details);
                return;
            }
        }
    }

    @Override
    public Object apply(Object arg) {
        switch (action) {
            // Codes 2, 4 and 7 send the same mobile money request for the account and differ only
            // in the PaymentMethod.
            case 2:
                return presenter.interactor.requestMobileMoney(presenter, (AccountId) arg, PaymentMethod.BY_MTN);
            case 4:
                return presenter.interactor.requestMobileMoney(presenter, (AccountId) arg, PaymentMethod.BY_MPESA);
            case 7:
                return presenter.interactor.requestMobileMoney(presenter, (AccountId) arg, PaymentMethod.BY_ORANGE_MONEY);
            case 8: {
                Optional balance = (Optional) arg;
                // An absent balance becomes zero Money in the request's currency. For example, an
                // empty Optional with currency code X gives Money(0, toCurrency(X)).
                return (Money) balance.orElse(new Money(Long.valueOf(0L), MoneyMapper.toCurrency(presenter.args.currencyCode)));
            }
            // Codes 18, 21, 24 and 27 each cast the matching presenter use case's loader to its
            // concrete loader type and load the account for arg.
            case 18:
                return ((PixAccountLoader) presenter.pixUseCase.loader).load((AccountId) arg);
            case 21:
                return ((FawryAccountLoader) presenter.fawryUseCase.accountLoader).load((AccountId) arg);
            case 24:
                return ((FlocashAccountLoader) presenter.mobileMoneyUseCase.loader).load((AccountId) arg);
            case 27:
                return ((RahalAccountLoader) presenter.rahalUseCase.loader).load((AccountId) arg);
            default: {
                // Any other code runs an AccountCall for the account through the interactor's
                // executor with a ProviderFallback, then wraps the result in a ResultHook with a
                // MapperAdapter.
                AccountId accountId = (AccountId) arg;
                ActionRunner processor = presenter.interactor;
                AccountCall call = new AccountCall(processor, accountId, 1);
                ProviderFallback fallback = new ProviderFallback(processor, 14);
                ResultValue result = processor.executor.execute(presenter, call, fallback);
                MapperAdapter adapter = new MapperAdapter(16);
                return Hooks.onResult(new ResultHook(4, result, adapter));
            }
        }
    }
}
