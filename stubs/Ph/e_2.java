// Stand-in for RxJava 3's Schedulers (obfuscated name Ph.e_2): a single, b computation, c io, d trampoline, e new thread, as qh.q_2, on RxJava's own schedulers.
package Ph;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {

    private e_2() {
    }

    public static final qh.q_2 a = new qh.q_2(Schedulers.single());
    public static final qh.q_2 b = new qh.q_2(Schedulers.computation());
    public static final qh.q_2 c = new qh.q_2(Schedulers.io());
    public static final qh.q_2 d = new qh.q_2(Schedulers.trampoline());
    public static final qh.q_2 e = new qh.q_2(Schedulers.newThread());
}
