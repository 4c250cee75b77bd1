// Stand-in for RxJava 3 SingleFromSupplier (obfuscated name Eh.d_2).
package Eh;

import io.reactivex.rxjava3.core.Single;

public final class d_2 extends qh.r_2<Object> {
    public d_2(th.j_2 supplier, int kind) {
        super(Single.fromSupplier(supplier));
    }
}
