package app.doh;

import app.model.AccountId;
import qh.ResultValue;

/** Finds a payment provider's account by its id: the account, or nothing when there is none. */
public interface AccountLookup {
   ResultValue find(AccountId accountId);
}
