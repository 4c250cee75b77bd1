// Stand-in for the obfuscated library's Predicate (RxJava 3 Predicate).
package th;

public interface i_2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
}
