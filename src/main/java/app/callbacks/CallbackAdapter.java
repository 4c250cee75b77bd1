package app.callbacks;

import app.doh.StateHolder;

import java.util.function.Consumer;

/**
 * Kind 20: a configuration reached the DoH status holder, so from now on its items go straight to
 * its listeners instead of being queued.
 */
public final class CallbackAdapter implements Consumer<Object> {
    public final StateHolder owner;
    public final int kind;

    public CallbackAdapter(StateHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object config) {
        owner.ready = true;
    }
}
