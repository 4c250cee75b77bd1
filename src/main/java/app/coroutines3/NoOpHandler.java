/*
 * Stateless class that exposes one shared INSTANCE and declares no behavior.
 */
package app.coroutines3;

public final class NoOpHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
