package app.mobilemoney;

import app.repositories.TopUpSteps;
import io.reactivex.rxjava3.functions.Function;

/** Starts a mobile-money top up once the account is linked. The kind is kept as given. */
public final class MobileMoneyTopUpStep implements Function<Object, Object> {
    public final Object repository;
    public final Object method;
    public final Object amount;
    public final Object wallet;
    public final int kind;

    public MobileMoneyTopUpStep(Object repository, Object method, Object amount, Object wallet, int kind) {
        this.repository = repository;
        this.method = method;
        this.amount = amount;
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        return ((TopUpSteps) repository).mobileMoneyTopUp(method, account, amount, wallet);
    }
}
