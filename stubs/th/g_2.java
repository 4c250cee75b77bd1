// Stand-in for RxJava 3 Function3 (obfuscated name th.g_2).
package th;

public interface g_2 extends io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object> {
    @Override
    @org.jetbrains.annotations.Nullable Object apply(@org.jetbrains.annotations.Nullable Object a, @org.jetbrains.annotations.Nullable Object b, @org.jetbrains.annotations.Nullable Object c);
}
