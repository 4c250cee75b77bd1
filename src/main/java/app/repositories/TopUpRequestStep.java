package app.repositories;

import io.reactivex.rxjava3.functions.Function;

/** Requests the top up once the account is linked; the kind names the provider. */
public final class TopUpRequestStep implements Function<Object, Object> {
    public final Object repository;
    public final Object amount;
    public final Object wallet;
    public final int kind;

    public TopUpRequestStep(Object repository, Object amount, Object wallet, int kind) {
        this.repository = repository;
        this.amount = amount;
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        return ((TopUpSteps) repository).requestTopUp(kind, account, amount, wallet);
    }
}
