package app.booking;

import app.state.Countdown;
import app.state.Filter;
import app.state.Settings;
import app.state.Source;
import app.ui.DialogController;

/**
 * The handles every offer screen has, made with the state so the presenter can set them while it
 * is being built; each handle's binder is its name for the view.
 */
public class BaseOfferState extends OfferState {
    public final BaseOfferPresenter presenter;
    public final Filter acceptButton = new Filter(this, "acceptButton");
    public final Filter closeButton = new Filter(this, "closeButton");
    public final Filter userInteraction = new Filter(this, "userInteraction");
    public final Countdown countdown = new Countdown(this, "countdown");
    public final Source warningText = new Source(this, "warningText");
    public final Settings warningIcon = new Settings(this, "warningIcon");
    public final Source pickupAddress = new Source(this, "pickupAddress");
    public final Settings details = new Settings(this, "details");
    public final Settings expiredLabel = new Settings(this, "expiredLabel");
    public final Source vehicleText = new Source(this, "vehicleText");
    public final Settings manualEntry = new Settings(this, "manualEntry");
    public final Settings bottomSecondaryText = new Settings(this, "bottomSecondaryText");
    public final DialogController dialog = new DialogController();

    public BaseOfferState(BaseOfferPresenter presenter) {
        this.presenter = presenter;
    }
}
