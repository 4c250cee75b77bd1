// Stand-in for RxJava 3 Action (obfuscated name th.a_2).
package th;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
