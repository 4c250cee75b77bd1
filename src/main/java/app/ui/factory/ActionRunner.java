package app.ui.factory;

import app.driver.controller.DriverStep;
import app.driver.controller.ProfileStep;
import app.session.TransitionType;
import app.steps.BaseStep;

import io.reactivex.rxjava3.core.Completable;

/**
 * The screens' use-case runner: run(screen, action, onError) runs a screen's action when the
 * returned Completable is subscribed, its error going to onError (as SupportActions runs the
 * support requests). As a step's callback it runs when the step's screen closes. Kind 13
 * (company) and 15 (profile): the screen closed without a pick, so the step goes back. Kind 14:
 * the demo notice was seen, so the step moves on.
 */
public final class ActionRunner implements th.a_2 {
    public final Object target;
    public final int kind;
    /** The app context the screens built through this runner are opened in. */
    public app.context.AppContext appContext;

    public ActionRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final qh.a_2 run(Object screen, th.a_2 action, th.f_2 onError) {
        return qh.a_2.from(Completable.fromAction(action).doOnError(onError));
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                ((DriverStep) this.target).goNext();
                return;
            default:
                BaseStep step = this.kind == 15 ? (ProfileStep) this.target : (DriverStep) this.target;
                step.controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                step.getNavigator().goBack();
                return;
        }
    }
}
