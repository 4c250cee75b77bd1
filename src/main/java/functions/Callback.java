package functions;

import io.reactivex.rxjava3.functions.Consumer;

/** The app's name for an RxJava consumer of one value. */
public interface Callback extends Consumer<Object> {
    @Override
    void accept(@androidx.annotation.Nullable Object value);
}
