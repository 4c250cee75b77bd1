package app.booking;

import app.state.Filter;
import app.state.Settings;
import app.state.ViewState;

/** What every offer screen shows while an offer loads: its progress and the reject button. */
public class OfferState extends ViewState {
    public final Settings progress = new Settings(this, "progress");
    public final Filter rejectButton = new Filter(this, "rejectButton");
}
