package observers;

import java.util.concurrent.atomic.AtomicReference;

/** An observer that holds its upstream handle. */
public class DelegatingObserver extends AtomicReference<Object> {
}
