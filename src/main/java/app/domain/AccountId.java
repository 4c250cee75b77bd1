package app.domain;

/** An account's id as the offer screens pass it (app.model.AccountId is the one in use). */
public interface AccountId {
}
