package app.repositories;

import io.reactivex.rxjava3.functions.Function;

/** Links the account a request returned; the kind names the provider. */
public final class AccountLinkStep implements Function<Object, Object> {
    public final Object repository;
    public final int kind;

    public AccountLinkStep(Object repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        return ((TopUpSteps) repository).linkAccount(kind, account);
    }
}
