package app.common;

/** Shared helpers of the app's reactive operators. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Rethrows the errors no operator may swallow (RxJava's Exceptions.throwIfFatal). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }

    /** The balance of an amount of money (a Money's currency code is not a tariff entry: none is set). */
    public static model.Balance fromMoney(app.model.Money money) {
        return new model.Balance(money.amount, null);
    }
}
