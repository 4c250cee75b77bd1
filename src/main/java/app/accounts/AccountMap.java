/*
 * Holds records in a mutable HashMap that callers read and change directly.
 */
package app.accounts;

import app.model.AccountId;
import app.model.AccountRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * Records by account id.
 */
public final class AccountMap {
    public final Map<AccountId, AccountRecord> accounts = new HashMap<>();
}
