/*
 * Click listener that calls perform(1) on the stored action on each click, then runs the target's
 * runnable.
 */
package app.callbacks;

import app.actions.Action;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ClickOwner owner;
    public final Action action;
    public final ClickTarget target;

    public ClickDelegate(ClickOwner owner, Action action, ClickTarget target) {
        this.owner = owner;
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Action clickAction = this.action;
        clickAction.perform(1);
        // Runs only after perform returns, so an exception thrown by perform skips the target's
        // runnable for that click.
        this.target.runnable.run();
    }
}
