package app.sync;

import java.util.ArrayDeque;

/** Builds an encoding as a stack of payloads: push opens one, pop closes it, replace swaps the top. */
public final class Encoder {
    public final ArrayDeque<Payload> stack = new ArrayDeque<>();

    public final void push(Payload payload) {
        stack.push(payload);
    }

    public final Payload pop() {
        return stack.pop();
    }

    public final void replace(Payload payload) {
        if (!stack.isEmpty()) {
            stack.pop();
        }
        stack.push(payload);
    }
}
