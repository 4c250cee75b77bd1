/*
 * Resumes a suspended call: when invoked with a result, it records the result and re-enters the
 * owning state machine's execute, passing itself.
 */
package app.coroutines3;

import app.flow.FlowContext;

import app.continuation.Continuation2;

import app.scope.Scope;

public final class SuspendingContinuation extends Continuation2 {
    public ConnectionOwner delegate;
    public FlowContext context;
    public Scope scope;
    public Object result;
    public int flags;
    public final ConnectionOwner stateMachine;

    public SuspendingContinuation(ConnectionOwner connectionOwner, Continuation2 continuation) {
        super(continuation);
        this.stateMachine = connectionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the other flag bits, so flags 3 becomes 0x80000003.
        this.flags |= Integer.MIN_VALUE;
        return stateMachine.execute(this);
    }
}
