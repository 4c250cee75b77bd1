package actions;

import io.reactivex.rxjava3.functions.Action;

/** An action picked by kind; kind 2 (the end of the shown-notifications task) does nothing. */
public final class ActionLambda implements Action {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
