package app.rx.internal.fuseable;

import java.util.concurrent.Callable;

/**
 * A source whose single value (or null for none) is known at assembly time.
 */
public interface ScalarCallable extends Callable<Object> {
    @Override
    Object call();
}
