package app.session;

import java.util.function.Supplier;

/**
 * A dialog choice's answer, picked by kind: kind 5 (the profile settings' alternate phone) and 6
 * (the vehicle form's photo pick) answer with the event of the section they were offered for.
 * Other kinds have no known answer.
 */
public final class ChannelFallback implements Supplier<Object> {
    public final Object target;
    public final int kind;

    public ChannelFallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 5 || kind == 6) {
            return target;
        }
        throw new IllegalStateException("No channel fallback of kind " + kind);
    }
}
