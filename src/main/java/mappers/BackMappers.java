package mappers;

import java.util.function.Function;

/** Turns a start screen back tap into the states it leads to: 22 none (the screen has nothing to undo). */
public final class BackMappers implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public BackMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 22) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return Dh.A_2.a;
    }
}
