package app.repositories;

import app.rx.Single;

/** The top-up backend calls the top-up steps chain. */
public interface TopUpSteps {
    /** Links the provider account; provider is the step's kind. */
    Single linkAccount(int provider, Object account);

    /** Requests a top up of the amount into the wallet through the linked account. */
    Single requestTopUp(int provider, Object account, Object amount, Object wallet);

    /** Starts a mobile-money top up by the method. */
    Single mobileMoneyTopUp(Object method, Object account, Object amount, Object wallet);
}
