package levels;

import java.util.function.ToIntFunction;

/** The key levels are compared by: their number (kind 0 for the lowest, 1 for the highest). */
public final class LevelComparators implements ToIntFunction<Object> {
    public final int kind;

    public LevelComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object number) {
        return ((Integer) number).intValue();
    }
}
