// Stand-in for RxJava 3's CompletableEmpty (obfuscated name zh.g_2): completes at once.
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class g_2 extends qh.a_2 {

    public static final g_2 a = new g_2();

    @Override
    protected Completable rxBuild() {
        return Completable.complete();
    }
}
