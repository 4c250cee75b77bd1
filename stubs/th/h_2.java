// Stand-in for RxJava 3 Function (obfuscated name th.h_2).
package th;

public interface h_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    @org.jetbrains.annotations.Nullable Object apply(@org.jetbrains.annotations.Nullable Object o);
}
