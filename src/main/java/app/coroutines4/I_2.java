package app.coroutines4;

/** A coroutine's deferred result. */
public interface I_2 extends kotlinx.coroutines.Deferred<Object> {
}
