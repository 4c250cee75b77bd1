/*
 * Continuation for process that also carries owner, source, key, request and dataFlow fields
 * written outside this class; invokeSuspend stores the resumed value, sets label's sign bit and
 * re-enters process.
 */
package app.coroutines2;

import app.init.InitKey;

import app.model.Request;

import app.flows.DataFlow;

/**
 * Continuation state for the suspending {@code ErrorCodes.process} call.
 */
public final class RequestContinuation extends ai.c_2 {
    public Object result;
    public int label;
    public final ErrorCodes host;
    public ErrorCodes owner;
    public InitKey source;
    public String key;
    public Request request;
    public DataFlow dataFlow;

    public RequestContinuation(ErrorCodes host, ai.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // Returned unwrapped, unlike ContinuationA to D, which wrap every non-suspended outcome.
        return host.process(null, null, null, this);
    }
}
