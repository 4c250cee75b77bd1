package app.coroutines3;

import kotlin.coroutines.Continuation;

/** Owns a suspending step: execute runs it and returns its result or the suspended marker. */
public interface ConnectionOwner {
    Object execute(Continuation continuation);
}
