// Stand-in for the obfuscated relay (Ad.a_2) a screen's texts field holds: e(value) hands a value to
// its subscribers (an RxJava 3 PublishSubject); a() gives the texts it holds, d() the texts table,
// h() the sizes.
package Ad;

public class a_2 {
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> subject =
            io.reactivex.rxjava3.subjects.PublishSubject.create();

    public app.strings.Engine texts = new app.strings.Engine();

    public final app.strings.Engine a() {
        return texts;
    }

    /** The screen's texts table. */
    public final zd.a_2 d() {
        return table;
    }

    public zd.a_2 table = new zd.a_2();

    /** The screen's sizes (b(n): n units). */
    public final Sizes h() {
        return sizes;
    }

    public final Sizes sizes = new Sizes();

    public static final class Sizes {
        public final int b(int units) {
            return units;
        }
    }

    public final void e(Object value) {
        subject.onNext(value);
    }
}
