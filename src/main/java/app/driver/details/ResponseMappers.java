package app.driver.details;

import io.reactivex.rxjava3.functions.Function;

/**
 * What a set-up screen's result stands for in the payment chain. Kind 24 (the card list): the card
 * picked, as the screen gave it.
 */
public final class ResponseMappers implements Function<Object, Object> {
    public final int kind;

    public ResponseMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
