// Stand-in for RxJava 3's Functions.Identity (obfuscated name Of.b_2): gives back its argument.
package Of;

public final class b_2 implements th.h_2<Object, Object> {

    @Override
    public Object apply(Object v) {
        return v;
    }
}
