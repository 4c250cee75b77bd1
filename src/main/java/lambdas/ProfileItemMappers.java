package lambdas;

import java.util.function.Function;

/** Maps a tapped profile item to its action's value: 16 the item itself. */
public final class ProfileItemMappers implements Function<Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public ProfileItemMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 16) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return value;
    }
}
