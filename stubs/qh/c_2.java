// Stand-in for RxJava 3's CompletableOnSubscribe (obfuscated name qh.c_2): b is subscribe.
package qh;

public interface c_2 {
    void b(io.reactivex.rxjava3.core.CompletableEmitter emitter) throws Throwable;
}
