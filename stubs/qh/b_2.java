// Stand-in for RxJava 3's CompletableObserver (obfuscated name qh.b_2): a() completes, b() receives the upstream.
package qh;

public interface b_2 {

    void a();

    void b(rh.c_2 d);

    void onError(Throwable e);
}
