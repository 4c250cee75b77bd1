// Stand-in for RxJava 3 Single (obfuscated name qh.r_2): wraps an io.reactivex Single.
package qh;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

public class r_2<T> {
    public final Single<T> source;

    public r_2(Single<T> source) {
        this.source = source;
    }

    /** just */
    public static <T> r_2<T> f(T item) {
        return new r_2<>(Single.just(item));
    }

    /** zip */
    public static r_2<Object> q(r_2<?> a, r_2<?> b, th.c_2 zipper) {
        return new r_2<>(Single.zip(((r_2<Object>) a).source, ((r_2<Object>) b).source, zipper));
    }

    /** subscribe(onSuccess, onError) */
    public final rh.c_2 k(th.f_2 onSuccess, th.f_2 onError) {
        Disposable d = ((Single<Object>) source).subscribe(onSuccess, e -> onError.accept(e));
        return Bh.d_2.of(d);
    }

    /** toObservable */
    public final k<T> p() {
        return new k<>(source.toObservable());
    }
}
