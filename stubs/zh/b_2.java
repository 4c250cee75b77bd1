// Stand-in for RxJava 3's CompletableCache (obfuscated name zh.b_2): runs the source once and replays its end.
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class b_2 extends qh.a_2 {

    public final qh.a_2 a;

    public b_2(qh.a_2 source) {
        this.a = source;
    }

    @Override
    protected Completable rxBuild() {
        return a.rx().cache();
    }
}
