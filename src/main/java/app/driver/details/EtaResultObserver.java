/*
 * Turns each distance tick from the countdown timer into an optional ETA estimate and emits it.
 * The estimate comes from the owner's current ETA estimator, and a null distance emits an empty
 * Optional, so every tick emits a value.
 */
package app.driver.details;

import app.handler.TaskHandler;
import app.stream.ResultEmitter;
import app.util.Clock;
import timing.CountdownTimer;

import java.util.Optional;

public final class EtaResultObserver extends CountdownTimer {

    public final RouterTwo owner;
    public final ResultEmitter emitter;

    public EtaResultObserver(RouterTwo owner, TaskHandler uiHandler, Clock clock, ResultEmitter emitter) {
        super(uiHandler, clock);
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public final void onTick(Long distance) {
         emitter.emit(distance != null
                 ? Optional.of(owner.eta.getEstimator().estimate(distance.longValue()))
                 : Optional.empty()
         );
    }
}
