package app.mapping;

import app.rx.core.Stream;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The card list as it changes; observers get the current list first. */
public class CardListHolder {
    private final BehaviorSubject<Object> cards = BehaviorSubject.create();

    public Stream observe() {
        return Stream.of(cards.hide());
    }
}
