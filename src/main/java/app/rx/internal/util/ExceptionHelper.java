package app.rx.internal.util;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of several sources in one reference.
 */
public final class ExceptionHelper {

    /** Marks a reference whose errors were already taken. */
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    private ExceptionHelper() {
    }

    /** Adds t to the held errors (combined in a CompositeException); false once terminated. */
    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable t) {
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update = current == null ? t : new CompositeException(current, t);
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }
}
