package streamsources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import java.util.List;

/** Emits the list's items in order, then completes (RxJava's fromIterable). */
public final class ListSource extends Observable<Object> {
    public final List<?> list;

    public ListSource(List<?> list) {
        this.list = list;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.fromIterable(list).subscribe(observer);
    }
}
