package app.driver.details;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Keeps what a set-up screen closed with when it tells of success: true, or any value that is not
 * a boolean (the screen's own result). false (set-up given up) is dropped. kind tells which
 * screen's result it checks.
 */
public final class ResponseFilters implements Predicate<Object> {
    public final int kind;

    public ResponseFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object result) {
        return !Boolean.FALSE.equals(result);
    }
}
