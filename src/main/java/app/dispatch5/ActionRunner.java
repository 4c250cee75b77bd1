/*
 * Runnable that fires one of four actions on a target's host, chosen by the selector fixed at
 * construction. Each run() casts target.host to ActionHost and triggers the chosen action with a
 * null argument.
 */
package app.dispatch5;

import app.actions.ActionTarget;

import app.host.ActionHost;

public final class ActionRunner implements Runnable {
    public final int selector;
    public final ActionTarget target;

    public ActionRunner(ActionTarget target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 pick primary, secondary and tertiary; any other value, negatives
        // included, falls to defaultAction.
        switch (this.selector) {
            case 0:
                ((ActionHost) this.target.host).primaryAction.trigger(null);
                return;
            case 1:
                ((ActionHost) this.target.host).secondaryAction.trigger(null);
                return;
            case 2:
                ((ActionHost) this.target.host).tertiaryAction.trigger(null);
                return;
            default:
                ((ActionHost) this.target.host).defaultAction.trigger(null);
                return;
        }
    }
}
