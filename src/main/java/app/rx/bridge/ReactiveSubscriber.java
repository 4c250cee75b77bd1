/*
 * Subscribes a Completable with error reporting and keeps the subscription's disposable in a
 * shared Scheduler. subscribe wraps the source with a dispatching callback, attaches an observer
 * built from the logger, the error event and a Task, and then turns that observer plus the Task
 * into a Disposable. The Task is also given the AtomicReference the disposable goes into. The
 * Scheduler only tracks the disposable if this call's compare-and-set finds the reference empty.
 */
package app.rx.bridge;

import app.callbacks2.DispatchingCallback;
import app.dispatch2.SchedulerBridge;
import app.events.ErrorEvent;
import app.logging.Logger2;
import app.rx.completable.CompletableObserver;
import app.rx.completable.CompletableSource;
import app.rx.core.Completable;
import app.rx.disposables.Disposable;
import app.rx.disposables.Scheduler;
import app.tasks.Task;
import app.telemetry.ByteUtils;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ReactiveSubscriber {
    public final Scheduler scheduler = new Scheduler(0);
    public final ConcurrentHashMap handlers = new ConcurrentHashMap();

    static {
        Duration.ofSeconds(30);
        Duration.ofSeconds(10);
    }

    public final void subscribe(Completable completable, Logger2 logger, String str) {
        // One ErrorEvent goes to both the dispatching callback and the scheduler bridge, so both
        // paths carry the same event built from str.
        ErrorEvent errorEvent = new ErrorEvent(str, 1);
        AtomicReference atomicReference = new AtomicReference();
        Task task = new Task(14, this, atomicReference);
        // getClass() makes a null completable fail with NullPointerException before any wrapper or
        // observer is built.
        completable.getClass();
        DispatchingCallback callback = new DispatchingCallback(4, this, errorEvent);
        Completable source = ByteUtils.wrap(new CompletableSource(6, completable, callback));
        Objects.requireNonNull(source, "source is null");
        Completable wrap = ByteUtils.wrap(source);
        SchedulerBridge schedulerBridge = new SchedulerBridge(logger, errorEvent, task, 18);
        // Same fail-fast null check for the wrapped source, done just before subscribing.
        wrap.getClass();
        CompletableObserver completableObserver = new CompletableObserver(2, schedulerBridge, task);
        wrap.subscribe(completableObserver);
        // The disposable combines the observer with the Task that shares the AtomicReference.
        Disposable disposable = Disposable.from(new Task(15, completableObserver, task));
        // Only the first disposable stored in the reference gets tracked
        while (!atomicReference.compareAndSet(null, disposable)) {
            if (atomicReference.get() != null) {
                return;
            }
        }
        // Reached only after this call's compare-and-set has stored its disposable.
        this.scheduler.track(disposable);
    }
}
