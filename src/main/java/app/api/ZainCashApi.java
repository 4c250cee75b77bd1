package app.api;

import app.rx.Single;

/** Backend calls of one mobile-wallet provider. */
public interface ZainCashApi {
    /** Links the account and answers with the provider's account details. */
    Single linkAccount(Object account);
}
