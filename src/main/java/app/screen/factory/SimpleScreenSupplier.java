/*
 * Creates one of three account screens for the stored account on every get call, each given the
 * TO_BOTTOM transition. The type number picks the screen: 0 and 4 give AccountDetailsScreen, 1 and
 * 3 give AccountSummaryScreen, and 2 or any other value gives AccountActionsScreen.
 */
package app.screen.factory;

import app.model.AccountId;

import app.navigation.TransitionType;

import app.screen.BaseScreen;

import app.accountdetails.AccountDetailsScreen;
import app.accountsummary.AccountSummaryScreen;
import app.accountactions.AccountActionsScreen;

import java.util.function.Supplier;

import app.ui.factory.ActionRunner;

public final class SimpleScreenSupplier implements Supplier {

    public final int type;
    public final ActionRunner component;
    public final AccountId source;

    public SimpleScreenSupplier(ActionRunner component, AccountId source, int i) {
        this.type = i;
        this.component = component;
        this.source = source;
    }

    @Override
    public final Object get() {
        // A new instance is built on each call, so two calls with the same type return distinct
        // screens. Each one receives the component's appContext and the same stored account.
        switch (type) {
            case 0:
                BaseScreen p = new AccountDetailsScreen(component.appContext, source);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
            case 1:
                p = new AccountSummaryScreen(component.appContext, source);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
            case 2:
                p = new AccountActionsScreen(component.appContext, source);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
            case 3:
                p = new AccountSummaryScreen(component.appContext, source);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
            case 4:
                p = new AccountDetailsScreen(component.appContext, source);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
            default:
                p = new AccountActionsScreen(component.appContext, source);
                p.transition = TransitionType.TO_BOTTOM;
                return p;
        }
    }
}
