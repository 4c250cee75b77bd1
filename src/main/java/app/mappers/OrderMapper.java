package app.mappers;

import app.util3.ResultValue;
import java.util.function.Function;

/** Maps a present value to a result stream holding just that value. */
public final class OrderMapper implements Function<Object, Object> {
    public final int kind;

    public OrderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ResultValue.just(value);
    }
}
