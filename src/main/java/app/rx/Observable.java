package app.rx;

import app.work2.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Base of the app's own observable operators: subscribe hands the observer to subscribeActual.
 */
public abstract class Observable {

    public abstract void subscribeActual(Observer observer);

    public final void subscribe(Observer observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
