// Stand-in for RxJava 3 CompletableError (obfuscated name zh.e_2).
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class e_2 extends qh.a_2 {
    public e_2(Throwable error, int kind) {
        super(Completable.error(error));
    }
}
