// Stand-in for RxJava 3's Functions and ObjectHelper (obfuscated name vh.e_2): the shared function objects and checks.
package vh;

public final class e_2 {

    private e_2() {
    }

    /** Functions.identity(). */
    public static final Of.b_2 a = new Of.b_2();
    /** Functions.EMPTY_ACTION. */
    public static final b_2 c = new b_2();
    /** Functions.emptyConsumer(). */
    public static final Of.g_2 d = new Of.g_2();
    /** Functions.ERROR_CONSUMER. */
    public static final Of.a_2 e = new Of.a_2();
    /** Functions.ON_ERROR_MISSING. */
    public static final Of.c_2 f = new Of.c_2();
    /** Functions.alwaysTrue(). */
    public static final Of.d_2 g = new Of.d_2();

    /** ObjectHelper.verifyPositive(value, name). */
    public static int a(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
