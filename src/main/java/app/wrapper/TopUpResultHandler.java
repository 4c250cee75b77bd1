package app.wrapper;

import io.reactivex.rxjava3.functions.Function;
import java.util.AbstractMap;

/** Tags a top-up result with the payment type it was made by. The kind is kept as given. */
public final class TopUpResultHandler implements Function<Object, Object> {
    public final Object presenter;
    public final Object type;
    public final int kind;

    public TopUpResultHandler(Object presenter, Object type, int kind) {
        this.presenter = presenter;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return new AbstractMap.SimpleImmutableEntry<>(type, result);
    }
}
