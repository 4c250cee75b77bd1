package app.cards;

import app.rx.Binder;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.function.Function;

import qh.RxBridge;

/** Runs a task over a card row's accounts one after another; the row once all are done. */
public final class CardLoader {
    public Binder load(List cards, Function<Object, Object> task, Object item) {
        return Binder.from(Observable.fromIterable((List<Object>) cards)
                .concatMapSingle(card -> RxBridge.single(task.apply(card)))
                .ignoreElements()
                .toSingleDefault(item));
    }
}
