// Stand-in for RxJava 3's SingleObserver (obfuscated name qh.s_2): b() receives the upstream.
package qh;

public interface s_2<T> {
}
