// Stand-in for RxJava 3's Subject (obfuscated name Qh.o_2): an Observable that is also an Observer, on an RxJava subject.
package Qh;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

public abstract class o_2<T> extends qh.k<T> implements qh.m_2<T>, app.stream.ResultEmitter<T> {

    protected final Subject<T> subject;

    protected o_2(Subject<T> subject) {
        this.subject = subject;
    }

    @Override
    protected final Observable<T> build() {
        return subject;
    }

    @Override
    public void a() {
        subject.onComplete();
    }

    @Override
    public void b(rh.c_2 d) {
        subject.onSubscribe(d);
    }

    @Override
    public void e(T t) {
        subject.onNext(t);
    }

    /** Hands t to the subscribers (onNext). */
    @Override
    public void emit(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }
}
