package app.startup;

import io.reactivex.rxjava3.core.Completable;

/** Start steps: each event, update or completion is handled by the coordinator's handler for it; done at once. */
public final class StartupCallback implements th.h_2<Object, Object> {
    public final StartupCoordinator coordinator;
    public final int kind;

    public StartupCallback(StartupCoordinator coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return qh.a_2.from(Completable.complete());
    }
}
