package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** A stream of values (an RxJava Observable through qh.k). */
public abstract class StreamSource extends qh.k<Object> {

    public final void observe(Observer<Object> observer) {
        rx().subscribe(observer);
    }
}
