// Stand-in for RxJava 3's Action (obfuscated name th.a_2): io.reactivex.rxjava3.functions.Action.
package th;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
