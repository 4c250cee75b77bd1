package app.radius;

import app.core.RadiusValues;
import app.data.ContactList;
import app.data.WorkingRadiusSettings;
import app.module.RadiusModule;
import app.session.DriverSettingsStore;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * The working radius being edited (radiusSubject, in metres), starting at the one in force. While
 * a step runs (the driver holds a button) it moves by STEP every TICK_MS, within MIN and MAX
 * (chosen values), on the main thread: the screen's listener draws each radius on its map overlay
 * and view as it comes (WorkingRadiusListener 0).
 */
public final class WorkingRadiusRepository {
    public static final long MIN = 1000L;
    public static final long MAX = 50000L;
    public static final long STEP = 500L;
    public static final long TICK_MS = 150L;

    public final RadiusModule module;
    public final Qh.b_2<Object> radiusSubject = Qh.b_2.E();
    private final qh.q_2 mainThread = new app.work2.Schedulers().mainThread.get();

    public WorkingRadiusRepository(RadiusModule module) {
        this.module = module;
        DriverSettingsStore store = module.source.settingsManager.store;
        ContactList profile = (ContactList) store.contactList;
        long fallback = profile != null && profile.defaultRadius != null ? profile.defaultRadius : 0L;
        radiusSubject.e(RadiusValues.resolve((WorkingRadiusSettings) store.radiusSettings, fallback));
    }

    public qh.k observeRadius() {
        return radiusSubject;
    }

    /** Direction 1 grows the radius, 2 shrinks it, one STEP at once and then every TICK_MS, until disposed or at a bound. */
    public qh.a_2 step(int direction) {
        long delta = direction == 1 ? STEP : -STEP;
        return qh.a_2.from(Completable.fromObservable(Observable.interval(0L, TICK_MS, TimeUnit.MILLISECONDS)
                .observeOn(mainThread.rx())
                .takeWhile(tick -> move(delta))));
    }

    private synchronized boolean move(long delta) {
        Object current = radiusSubject.G();
        long radius = current == null ? 0L : (Long) current;
        long next = Math.max(MIN, Math.min(MAX, radius + delta));
        if (next == radius) {
            return false;
        }
        radiusSubject.e(next);
        return true;
    }
}
