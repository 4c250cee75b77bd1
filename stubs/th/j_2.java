// Stand-in for RxJava 3 Supplier (obfuscated name th.j_2).
package th;

public interface j_2 extends io.reactivex.rxjava3.functions.Supplier<Object> {
    @Override
    @org.jetbrains.annotations.Nullable Object get();
}
