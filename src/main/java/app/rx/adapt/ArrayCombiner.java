package app.rx.adapt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands the latest values of combined sources, as an array, to a combiner that takes them one by
 * one, through its apply (or combine, as the app's three-value combiners name it) of that many
 * values (kind 8: the side menu's seven sources).
 */
public final class ArrayCombiner implements io.reactivex.rxjava3.functions.Function<Object[], Object> {
    public final Object combiner;
    public final int kind;

    public ArrayCombiner(Object combiner, int kind) {
        this.combiner = combiner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object[] values) throws Throwable {
        for (Method m : combiner.getClass().getMethods()) {
            if ((m.getName().equals("apply") || m.getName().equals("combine")) && m.getParameterCount() == values.length && !m.isBridge()) {
                try {
                    return m.invoke(combiner, values);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException(combiner + " takes no " + values.length + " values");
    }
}
