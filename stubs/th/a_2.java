// Stand-in for the obfuscated library's Action (RxJava 3 Action).
package th;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
