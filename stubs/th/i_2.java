// Stand-in for RxJava 3 Predicate (obfuscated name th.i_2).
package th;

public interface i_2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(@org.jetbrains.annotations.Nullable Object o);
}
