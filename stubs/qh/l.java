// Stand-in for RxJava 3's ObservableSource (obfuscated name qh.l): anything that can be seen as an RxJava Observable.
package qh;

public interface l<T> {

    io.reactivex.rxjava3.core.Observable<T> rx();
}
