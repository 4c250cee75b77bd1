package reactive;

import io.reactivex.rxjava3.core.Single;

/** A single response still to come, such as a backend call (an RxJava Single through qh.r_2). */
public abstract class ResultSource extends qh.r_2<Object> {

    public static ResultSource of(final Single<Object> source) {
        return new ResultSource() {
            @Override
            protected Single<Object> build() {
                return source;
            }
        };
    }
}
