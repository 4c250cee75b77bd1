package app.pay;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the next attempt of a try-in-turn chain. Kinds 1 and 2: the candidate at the shared
 * counter is handed to the function, which gives the attempt. Kind 4: the manager's ready captcha
 * client solves the action.
 */
public final class SwitchSupplier implements io.reactivex.rxjava3.functions.Supplier<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SwitchSupplier(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() throws Throwable {
        if (kind == 4) {
            return new app.driver.services.CaptchaSolver(first, (String) third, 3).call();
        }
        List candidates = (List) first;
        int index = ((AtomicInteger) second).get();
        return qh.RxBridge.fn(third).apply(candidates.get(index));
    }
}
