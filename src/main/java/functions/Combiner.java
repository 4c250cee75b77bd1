package functions;

import io.reactivex.rxjava3.functions.Function;

/** The app's name for an RxJava function of one value. */
public interface Combiner extends Function<Object, Object> {
    @Override
    @androidx.annotation.Nullable Object apply(@androidx.annotation.Nullable Object value);
}
