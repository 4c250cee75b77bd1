// Stand-in for RxJava 3's Observer (obfuscated name qh.m_2): a() completes, b() receives the upstream, e() an item.
package qh;

public interface m_2<T> {

    void a();

    void b(rh.c_2 d);

    void e(T t);

    void onError(Throwable e);
}
