/*
 * Coroutine context key that hands a base key and an element-cast function unchanged to its
 * superclass.
 */
package app.coroutines4;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class BlockContinuation extends AbstractCoroutineContextKey {
    public BlockContinuation(CoroutineContext.Key baseKey, Function1 function1) {
        super(baseKey, function1);
    }
}
