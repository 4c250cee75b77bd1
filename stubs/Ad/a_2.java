// Stand-in for the obfuscated relay (Ad.a_2) a screen's texts field holds: e(value) hands a value to
// its subscribers (an RxJava 3 PublishSubject).
package Ad;

public class a_2 {
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> subject =
            io.reactivex.rxjava3.subjects.PublishSubject.create();

    public final void e(Object value) {
        subject.onNext(value);
    }
}
