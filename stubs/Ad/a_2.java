// Stand-in for the obfuscated relay (Ad.a_2) a screen's texts field holds: e(value) hands a value to
// its subscribers (an RxJava 3 PublishSubject); a() gives the texts it holds.
package Ad;

public class a_2 {
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> subject =
            io.reactivex.rxjava3.subjects.PublishSubject.create();

    public app.strings.Engine texts = new app.strings.Engine();

    public final app.strings.Engine a() {
        return texts;
    }

    public final void e(Object value) {
        subject.onNext(value);
    }
}
