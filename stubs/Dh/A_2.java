// Stand-in for RxJava 3's ObservableEmpty (obfuscated name Dh.A_2): completes at once.
package Dh;

import io.reactivex.rxjava3.core.Observable;

public final class A_2 extends qh.k<Object> {

    public static final A_2 a = new A_2();

    @Override
    protected Observable<Object> build() {
        return Observable.empty();
    }
}
