// Stand-in for RxJava 3 Consumer (obfuscated name th.f_2).
package th;

public interface f_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(@org.jetbrains.annotations.Nullable Object o);
}
