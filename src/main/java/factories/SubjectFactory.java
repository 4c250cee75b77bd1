package factories;

import java.util.function.Function;

/** Makes the subject a key's updates are shared on (kind 15: one that replays the latest update). */
public final class SubjectFactory implements Function<Object, Qh.b_2<Object>> {
    public final int kind;

    public SubjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Qh.b_2<Object> apply(Object key) {
        return Qh.b_2.E();
    }
}
