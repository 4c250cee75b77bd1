/*
 * Two singleton coroutine context keys, told apart only by reference identity, since the class
 * declares no fields.
 */
package app.coroutines4;

import kotlin.coroutines.CoroutineContext;

public final class ContextSentinel implements CoroutineContext.Key {
    public static final ContextSentinel DEFAULT = new ContextSentinel();
    public static final ContextSentinel UNDISPATCHED = new ContextSentinel();
}
