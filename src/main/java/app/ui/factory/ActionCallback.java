package app.ui.factory;

import app.navigation.Navigator;

import java.util.function.Consumer;

/**
 * Opens, in the app's own navigation, the screen the runner keeps under the request code it is
 * given (the screens the wallet and side menu open through their runner). kind tells which
 * caller's opener it is; kind 7 opens the add-card activity with it, kind 13 the saved cards, kind 1 (the levels) the ladder activity.
 */
public final class ActionCallback implements Consumer {
    public final ActionRunner owner;
    public final int kind;

    public ActionCallback(ActionRunner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        if (kind == 7) {
            // The card top-up's step for a driver with no accepted card: the add-card screen.
            ((Navigator) owner.host).openActivity(com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity.class,
                    ((Integer) request).intValue(), app.navigation.TransitionType.FROM_BOTTOM);
            return;
        }
        if (kind == 13) {
            // The wallet's payment methods: the saved cards screen.
            ((Navigator) owner.host).openActivity(com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity.class,
                    ((Integer) request).intValue(), app.navigation.TransitionType.RIGHT_TO_LEFT);
            return;
        }
        if (kind == 1) {
            // The side menu's levels: the ladder activity, whose layout holds the list the levels screen's view finds.
            ((Navigator) owner.host).openScreen(com.lanviren.taxi.driver.view.DriverLadderActivity.class, ((Integer) request).intValue(),
                    app.navigation.TransitionType.LEFT_TO_RIGHT);
            return;
        }
        ((Navigator) owner.host).openScreen(((Integer) request).intValue());
    }
}
