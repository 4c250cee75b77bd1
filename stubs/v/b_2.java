// Stand-in for RxJava 3's Functions.ArrayNFunc (obfuscated name v.b_2): a combiner of n values called with the array combineLatest gives.
package v;

public final class b_2 {
    public final Object combiner;
    public final int kind;

    public b_2(Object combiner, int kind) {
        this.combiner = combiner;
        this.kind = kind;
    }

    /** Calls the combiner's apply (or combine, as the app's three-value combiners name it) with the array's values as its arguments. */
    public Object apply(Object[] values) throws Throwable {
        for (java.lang.reflect.Method m : combiner.getClass().getMethods()) {
            if ((m.getName().equals("apply") || m.getName().equals("combine")) && m.getParameterCount() == values.length && !m.isBridge()) {
                try {
                    return m.invoke(combiner, values);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException(combiner + " has no apply of " + values.length + " values");
    }
}
