// Stand-in for RxJava 3 BiFunction (obfuscated name th.c_2).
package th;

public interface c_2 extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    @Override
    @org.jetbrains.annotations.Nullable Object apply(@org.jetbrains.annotations.Nullable Object a, @org.jetbrains.annotations.Nullable Object b);
}
