// Stand-in for RxJava 3's Functions.TruePredicate (obfuscated name Of.d_2): always true.
package Of;

public final class d_2 implements io.reactivex.rxjava3.functions.Predicate<Object> {

    @Override
    public boolean test(Object v) {
        return true;
    }
}
