package app.common;

import app.verification.CodeVerificationViewState;
import app.verification.DelayedAction;

import java.util.function.Consumer;

/**
 * A countdown's tick (kind 2, DelayedAction's timer): the code screen's hint shows the whole
 * seconds left before a new code can be asked for.
 */
public final class CallbackAdapter implements Consumer {
    public final Object owner;
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object remainingMillis) {
        DelayedAction step = (DelayedAction) owner;
        long seconds = ((Long) remainingMillis + 999) / 1000;
        ((CodeVerificationViewState) step.host.viewState).hintField.setValue(step.host.context.getEngine().noCodeCountdownText(seconds));
    }
}
