/*
 * Presents a session amount screen whose view binds a cross close icon and the amount title. Its
 * action handler keeps the reported amount in balanceCents, or clears it, and closes the screen
 * for two of the three handled actions.
 */
package app.driver.details;

import app.balance.Binding;
import app.context.AppContext;
import app.dispatch2.ScreenModel;
import app.events4.AmountDoneAction;
import app.events4.AmountDoneEvent;
import app.events.Action;
import app.mvi.ViewHost;
import app.session.di.SessionComponents;
import app.ui.presenter.ScreenPresenter;

public final class BalancePresenter extends SessionScreen {

    /**
     * Set to null by the first handled action and to the event payload by the second, which leaves
     * the screen open.
     */
    public Long balanceCents;

    public BalancePresenter(AppContext appContext) {
        super(appContext);
    }

    // ── Event handling ────────────────────────────────────────────────────────

    @Override
    public final void handleAction(Action event) {
        AmountDoneEvent w = (AmountDoneEvent) event;
        // Dispatches on the ordinal of the AmountDoneAction constant, so reordering that enum
        // changes which branch runs. Any action that is not an AmountDoneEvent fails the cast
        // above with ClassCastException.
        switch (((AmountDoneAction) w.kind).ordinal()) {
            case 0:
                this.balanceCents = null;
                close();
                break;
            case 1:
                // The payload must be a Long or null, otherwise the cast throws.
                this.balanceCents = (Long) w.payload;
                break;
            case 2:
                close();
                break;
            default:
                break;
        }
    }

    @Override
    public final void injectComponents(SessionComponents component) {
        // Nothing to inject.
    }

    // ── View creation ─────────────────────────────────────────────────────────

    @Override
    public final ScreenModel createView(ViewHost viewHost) {
        // Build the screen and bind its close icon and title
        ScreenPresenter screen = new ScreenPresenter(viewHost, 4);
        Binding widgets = (Binding) screen.view;

        widgets.closeIcon.bind(screen.icons.get("CROSS"));
        widgets.titleView.bind(screen.host.screenState().amountTitle());

        return screen;
    }
}
