// Stand-in for RxJava 3's PublishSubject (obfuscated name Qh.h_2): io.reactivex.rxjava3.subjects.PublishSubject.
package Qh;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class h_2<T> extends o_2<T> {

    public h_2() {
        super(PublishSubject.<T>create());
    }

}
