package app.processing;

import app.conversation.ChatSession;
import app.rx.core.Completable;

/** The app core's chat side (app.processor.Processor is one): the chat session and how two of its actions run together. */
public abstract class ProcessorHolder {
    public ChatSession locationService;

    /** Runs both actions at once; completes when both have. */
    public Completable merge(Object first, Object second) {
        return Completable.merge(Completable.of(io.reactivex.rxjava3.core.Completable.fromAction(qh.RxBridge.action(first))),
                Completable.of(io.reactivex.rxjava3.core.Completable.fromAction(qh.RxBridge.action(second))));
    }
}
