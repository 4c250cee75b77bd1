package app.support;

import android.content.Context;
import android.content.Intent;

import app.logging.Logger;

import io.reactivex.rxjava3.core.Completable;

/** Runs a screen's support request (calling or writing to support); errors go to the handler. */
public final class SupportActions {
    public final Context context;
    public final Logger logger = Logger.create(SupportActions.class);

    public SupportActions(Context context) {
        this.context = context;
    }

    public final qh.a_2 run(Object screen, th.a_2 request, th.f_2 onError) {
        return qh.a_2.from(Completable.fromAction(request).doOnError(onError));
    }

    public final void start(Intent intent) {
        this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
