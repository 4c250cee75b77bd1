/*
 * Routes step callbacks of the wallet top up to a WalletTopUpPresenter, with the action code fixed
 * at construction choosing the branch in both accept and apply.
 */
package app.topup;

import app.data.PaymentMethod3;

import app.model.AccountId;

import functions.Callback;
import functions.Combiner;

import hooks.Hooks;

import app.data.PaymentMethod;

import app.ui.factory.ActionRunner;

import providers.AccountCall;
import providers.ProviderFallback;

import reactive.ResultValue;

import results.ResultHook;

import app.driver.details.FunctionAdapter2;
import app.driver.details.MapperAdapter;
import app.driver.details.WalletTopUpPresenter;

/**
 * Step callbacks for the wallet top up. In accept, code 0 re-observes Orange Money and every other code
 * re-observes Fawry. In apply, arg must be an AccountId, and code 1 uses a different account
 * call, fallback and adapter than every other code.
 */
public final class TopUpStepHandler implements Callback, Combiner {
    public final int action;
    public final WalletTopUpPresenter presenter;

    public TopUpStepHandler(WalletTopUpPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            // Both accept branches ignore arg, so only the action code matters.
            case 0:
                presenter.startPaymentFlow(PaymentMethod3.BY_ORANGE_MONEY);
                return;
            default:
                presenter.startFawryFlow();
                return;
        }
    }

    @Override
    public Object apply(Object arg) {
        // The cast runs before the switch, so an argument of the wrong type fails for every code
        // before any call is built.
        AccountId accountId = (AccountId) arg;
        switch (action) {
            case 1: {
                // Both branches build the same chain shape as the default apply branch of
                // TopUpEventHandler: an AccountCall run by the interactor's executor for the
                // presenter, a ProviderFallback, then a ResultHook around an adapter.
                ActionRunner processor = presenter.interactor;
                AccountCall call = new AccountCall(processor, accountId, 0);
                ProviderFallback fallback = new ProviderFallback(processor, 12);
                ResultValue result = processor.executor.execute(presenter, call, fallback);
                FunctionAdapter2 adapter = new FunctionAdapter2(16);
                return Hooks.onResult(new ResultHook(4, result, adapter));
            }
            default: {
                ActionRunner processor = presenter.interactor;
                // Every code other than 1, including 0, lands here when the instance is called as
                // a Combiner.
                AccountCall call = new AccountCall(processor, accountId, 2);
                ProviderFallback fallback = new ProviderFallback(processor, 15);
                ResultValue result = processor.executor.execute(presenter, call, fallback);
                MapperAdapter adapter = new MapperAdapter(13);
                return Hooks.onResult(new ResultHook(4, result, adapter));
            }
        }
    }
}
