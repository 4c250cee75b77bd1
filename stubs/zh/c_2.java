// Stand-in for RxJava 3's array Completable operators (obfuscated name zh.c_2): kind 2 merges, others run in order.
package zh;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

public final class c_2 extends qh.a_2 {

    public final qh.a_2[] a;
    public final int b;

    public c_2(qh.a_2[] sources, int kind) {
        this.a = sources;
        this.b = kind;
    }

    @Override
    protected Completable rxBuild() {
        CompletableSource[] sources = new CompletableSource[a.length];
        for (int i = 0; i < a.length; i++) {
            sources[i] = qh.RxBridge.completable(a[i]);
        }
        return b == 2 ? Completable.mergeArray(sources) : Completable.concatArray(sources);
    }
}
