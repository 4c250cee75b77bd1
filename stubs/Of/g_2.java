// Stand-in for RxJava 3's Functions.EmptyConsumer (obfuscated name Of.g_2): ignores its argument.
package Of;

public final class g_2 implements th.f_2<Object> {

    @Override
    public void accept(Object v) {
    }
}
