package servers;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * The configured server urls and the server the link is connected to now. Every change of the
 * current server is published on updates as an Optional (empty when none is connected).
 */
public final class Registry {
    private static final Registry INSTANCE = new Registry();

    public ServerUrl[] urls = new ServerUrl[0];
    public ServerUrl current;
    public final Updates updates = new Updates();

    public static Registry getInstance() {
        return INSTANCE;
    }

    /** Publishes the current server to its observers; a new observer gets the latest value. */
    public static final class Updates {
        public final BehaviorSubject<Optional> subject = BehaviorSubject.createDefault(Optional.empty());

        public final void publish(Optional value) {
            subject.onNext(value);
        }
    }
}
