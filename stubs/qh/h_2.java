// Stand-in for RxJava 3's MaybeObserver (obfuscated name qh.h_2): a() completes empty, b() receives the upstream.
package qh;

public interface h_2<T> {

    void a();

    void b(rh.c_2 d);

    void onError(Throwable e);

    void onSuccess(T t);
}
