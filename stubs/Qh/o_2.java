// Stand-in for RxJava 3 Subject (obfuscated name Qh.o_2).
package Qh;

import io.reactivex.rxjava3.subjects.Subject;

public abstract class o_2<T> extends qh.k<T> {
    public final Subject<T> subject;

    protected o_2(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** onNext */
    public final void e(T value) {
        subject.onNext(value);
    }
}
