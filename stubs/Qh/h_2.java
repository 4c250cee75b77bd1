// Stand-in for RxJava 3 PublishSubject (obfuscated name Qh.h_2).
package Qh;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class h_2<T> extends o_2<T> {
    public h_2() {
        super(PublishSubject.create());
    }
}
