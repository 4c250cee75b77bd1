/*
 * Holds the fields of the location list screen. The four field slots stay null until the screen's
 * createState fills them, while confirmPopup exists from construction.
 */
package app.driver.location;

import app.dispatch2.BaseViewModel;
import app.viewfields.Filter;
import app.viewfields.ListField;
import app.viewfields.ScreenArgs;
import app.viewfields.Source;

public final class LocationScreenState extends BaseViewModel {
    public Source toggleField;
    public ListField listField;
    public Filter buttonField;
    public Source titleField;
    public final app.popups.ConfirmPopup confirmPopup = new app.popups.ConfirmPopup();

    public LocationScreenState(ScreenArgs args) {
        super(args);
    }
}
