// Stand-in for RxJava 3's BehaviorSubject (obfuscated name Qh.b_2): io.reactivex.rxjava3.subjects.BehaviorSubject.
package Qh;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class b_2<T> extends o_2<T> {

    protected b_2(BehaviorSubject<T> subject) {
        super(subject);
    }

    /** create(). */
    public static <T> b_2<T> E() {
        return new b_2<>(BehaviorSubject.<T>create());
    }

    /** createDefault(value). */
    public static <T> b_2<T> F(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value));
    }

    /** getValue(). */
    public T G() {
        return ((BehaviorSubject<T>) subject).getValue();
    }
}
