/*
 * Filter and finish hook for a ProviderScreen. test accepts only an account id equal, by
 * Objects.equals, to the screen's RecipientArgs accountId, so two nulls also match. accept
 * finishes the screen whatever id it gets.
 */
package app.topup;

import app.model.AccountId;

import arguments.RecipientArgs;

import functions.Callback;
import functions.Listener;

import java.util.Objects;

public final class RecipientFilter implements Listener, Callback {
    public final ProviderScreen presenter;

    public RecipientFilter(ProviderScreen providerScreen) {
        this.presenter = providerScreen;
    }

    @Override
    public final void accept(Object obj) {
        AccountId accountId = (AccountId) obj;
        this.presenter.finish();
    }

    @Override
    public final boolean test(Object obj) {
        AccountId candidate = (AccountId) obj;
        AccountId recipientId = ((RecipientArgs) this.presenter.args).accountId;
        AccountId none = AccountId.NONE;
        return Objects.equals(candidate, recipientId);
    }
}
