package app.rx.core;

import io.reactivex.rxjava3.core.Single;

/** The app's Single (this layer's name): one value or an error, through the qh.r_2 stand-in. */
public abstract class Binder extends qh.r_2<Object> {

    public static Binder of(final Single<Object> source) {
        return new Binder() {
            @Override
            protected Single<Object> build() {
                return source;
            }
        };
    }
}
