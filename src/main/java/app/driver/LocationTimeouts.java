/*
 * Builds the chain that OrderStatusTask waits on when an order leaves a transferring state. The
 * chain is a PayService fetch for the event's id, bounded by a timer on the caller's scheduler,
 * then mapped through DispatchFunction(2). A null event returns an immediate value without calling
 * the service.
 */
package app.driver;

import app.logging.Logger2;

import Bh.H_2;
import Bh.J_2;
import Bh.l;
import Bh.n_2;

import app.model.Event;

import app.ids.Ids;

import app.engine.CallbackDispatcher;
import app.engine.DispatchFunction;
import app.engine.TaskDispatcher;
import app.pay.PayService;
import app.telemetry.ByteUtils;

import qh.g_2;
import qh.q_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class LocationTimeouts {
    public static final Logger2 log = Logger2.forClass(LocationTimeouts.class);

    public static g_2 withTimeout(Event event, PayService payService, q_2 scheduler) {
        if (event == null) {
            return ByteUtils.just(l.a);
        }
        g_2 fetch = payService.fetch(Ids.toUuid(event)).g(new TaskDispatcher(1)).f(new CallbackDispatcher(1));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        fetch.getClass();
        // A null unit or scheduler fails here with a named message before anything is chained.
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Gives up on the fetch after 5 seconds.
        g_2 just = ByteUtils.just(new J_2(Math.max(0L, 5000L), scheduler));
        Objects.requireNonNull(just, "timeoutIndicator is null");
        g_2 just2 = ByteUtils.just(new H_2(fetch, just, null));
        DispatchFunction dispatchFunction = new DispatchFunction(2);
        just2.getClass();
        return ByteUtils.just(new n_2(just2, dispatchFunction, 1));
    }
}
