package app.driver.details;

import java.util.Optional;

/**
 * Turns what an opened screen closed with into the next step. Kind 16 (profile deletion): the
 * result as an optional, empty when the screen closed without one, for the present-value filter
 * after it.
 */
public final class ScreenResultFunction implements th.h_2<Object, Object> {
    public final int kind;

    public ScreenResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return reactive.ResultValue.success(Optional.ofNullable(result));
    }
}
