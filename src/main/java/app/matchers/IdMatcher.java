package app.matchers;

import app.model.AccountId;
import app.domain.Recipient;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Matches items not owned by one account id (kind 6: the recipient search's results, the
 * recipients its list shows and the driver picks, which leave out the searching driver's own account).
 */
public final class IdMatcher implements Predicate<Object> {
    public final AccountId accountId;
    public final int kind;

    public IdMatcher(AccountId accountId, int kind) {
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return !Objects.equals(((Recipient) item).accountId, accountId);
    }
}
