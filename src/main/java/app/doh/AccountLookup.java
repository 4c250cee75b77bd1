package app.doh;

import app.model.AccountId;
import qh.ResultValue;

/** Finds a payment provider's account by its id: the account, or nothing when there is none. */
public interface AccountLookup {
   ResultValue find(AccountId accountId);

   /** find, under the name the DoH action handler calls it by. */
   default ResultValue resolve(AccountId accountId) {
      return find(accountId);
   }
}
