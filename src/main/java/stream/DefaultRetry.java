package stream;

import app.binding.ActionStream;
import io.reactivex.rxjava3.core.Observable;

/** A screen's stream of actions (ActionStream); merge joins two. */
public interface DefaultRetry {
    static DefaultRetry merge(DefaultRetry first, DefaultRetry second) {
        return new ActionStream(Observable.merge(qh.RxBridge.observable(first), qh.RxBridge.observable(second)));
    }
}
