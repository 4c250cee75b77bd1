// Stand-in for RxJava 3's SingleObserver (obfuscated name qh.s_2).
package qh;

public interface s_2<T> {
}
