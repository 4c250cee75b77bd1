/*
 * Routes each dispatched or cleared value to a method on the target object. The int kind, fixed at
 * construction, picks both the value's expected type and the target's type. dispatch handles new
 * values and clear handles the clearing of the same kind. Both methods cast value and target for
 * the chosen kind, so a mismatch throws ClassCastException. Kinds without a case make dispatch
 * treat the target as a Consumer and make clear do nothing.
 */
package app.dispatch2;

import java.util.function.Consumer;

import app.callbacks2.BaseOrderPresenter;
import app.model.Account;
import app.core.CurrentItem;
import app.core.TransitionStarted;
import app.driver.bindings.DriverScreen;
import app.driver.details.DriverMainPresenter;
import app.driver.details.ProfilePresenter;
import app.driver.details.RadiusEditPresenter;
import app.driver.details.RouterTwo;
import app.driver.details.TaximeterControl;
import app.driver.details.TimeSettingsPresenter;
import app.location.LocationPolicyCheck;
import app.pending.PendingUpdater;
import app.signals.UpdateSignal;
import app.radius.RadiusChange;
import app.data.TaximeterState;
import app.time.TimeTick;

/**
 * Forwards dispatched values to the target chosen by {@code kind}; any other kind
 * treats the target as a plain {@link Consumer}.
 */
public final class ConsumerAdapter implements Dispatcher {

    /**
     * Selects the branch in both clear and dispatch; 0 to 7 have cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen kind, and its required runtime type changes with kind:
     * PendingUpdater for 1, RouterTwo for 3 and any Consumer for the default, for example.
     */
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignore(Object value) {}

    @Override
    public final void clear(Object value) {
        // Kinds 0, 1, 5 and 6 only cast the value, so clearing them checks its type and does
        // nothing else.
        switch (kind) {
            case 0: {
                final TransitionStarted started = ((TransitionStarted) value);
                return;
            }
            case 1: {
                final UpdateSignal signal = ((UpdateSignal) value);
                return;
            }
            case 2: {
                final DriverScreen screen = ((DriverScreen) value);
                ((DriverMainPresenter) target).onDriverScreenCleared();
                return;
            }
            // Drops the stored taximeter state first. The taximeter is stopped only if it was
            // started: its timer is reset, e() is called on its subscriptions and started is
            // cleared, so a repeated clear does no more.
            case 3: {
                final TaximeterState state = ((TaximeterState) value);
                final RouterTwo router = ((RouterTwo) target);
                router.taximeterState.set(null);
                final TaximeterControl taximeter = router.taximeter;
                if (taximeter.started) {
                    taximeter.stateTimer.reset();
                    taximeter.subscriptions.e();
                    taximeter.started = false;
                }
                return;
            }
            case 4: {
                final TimeTick tick = ((TimeTick) value);
                ((TimeSettingsPresenter) target).retryTimer.reset();
                return;
            }
            case 5: {
                final RadiusChange change = ((RadiusChange) value);
                return;
            }
            case 6: {
                final LocationPolicyCheck check = ((LocationPolicyCheck) value);
                return;
            }
            case 7: {
                final CurrentItem item = ((CurrentItem) value);
                ((BaseOrderPresenter) target).onConfirmInputCleared(item);
                return;
            }
            // Unlike dispatch, clear never touches a default-kind target, so a Consumer target
            // never sees a clear.
            default:
                return;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void dispatch(Object value) {
        switch (kind) {
            case 0: {
                final TransitionStarted started = ((TransitionStarted) value);
                return;
            }
            case 1: {
                final UpdateSignal signal = ((UpdateSignal) value);
                final PendingUpdater updater = ((PendingUpdater) target);
                // Sends an update only when one is pending, and the flag is cleared first. If the
                // updater is not stopped but has no account yet, the flag is set again so a later
                // dispatch retries. For example, with pending true, stopped false and a null
                // account, nothing is sent and pending stays true. When the updater is stopped,
                // the pending update is dropped.
                if (updater.updatePending) {
                    updater.updatePending = false;
                    if (!updater.stopped) {
                        if ((Account) updater.account.value != null) {
                            updater.updatePending = false;
                            updater.output.send(updater.buildUpdate());
                        } else {
                            updater.updatePending = true;
                        }
                    }
                }
                return;
            }
            case 2: {
                final DriverScreen screen = ((DriverScreen) value);
                ((DriverMainPresenter) target).onDriverScreenUpdated(screen);
                return;
            }
            case 3: {
                final TaximeterState state = ((TaximeterState) value);
                ((RouterTwo) target).onTaximeterState(state);
                return;
            }
            case 4: {
                final TimeTick tick = ((TimeTick) value);
                ((TimeSettingsPresenter) target).checkTimeSync();
                return;
            }
            case 5: {
                final RadiusChange change = ((RadiusChange) value);
                ((RadiusEditPresenter) target).radiusRepo.radiusSubject.e(Long.valueOf(change.radius));
                return;
            }
            case 6: {
                final LocationPolicyCheck check = ((LocationPolicyCheck) value);
                ((ProfilePresenter) target).checkLocationPolicy(check);
                return;
            }
            case 7: {
                final CurrentItem item = ((CurrentItem) value);
                ((BaseOrderPresenter) target).onConfirmInputChanged(item);
                return;
            }
            // Every kind outside 0 to 7 hands the value unchanged to the target as a raw Consumer;
            // this raw cast is why the unchecked warning is suppressed on the method.
            default: {
                ((Consumer) target).accept(value);
                return;
            }
        }
    }
}
