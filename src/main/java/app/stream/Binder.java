package app.stream;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** A pipeline step's single result: app.rx.Binder under the name the order pipeline uses. */
public abstract class Binder extends app.rx.Binder {
    public static Binder of(Object value) {
        return new Binder() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                Single.just(value).subscribe(observer);
            }
        };
    }
}
