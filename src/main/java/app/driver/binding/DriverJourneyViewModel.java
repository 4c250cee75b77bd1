/*
 * View model for the driver's journey screen that holds the screen's field objects: loaders,
 * filters, sources, selections, input fields, a location tracker and an analytics tracker. Its
 * constructor only passes screenArgs to BaseViewModel and assigns none of these fields. They are
 * public and not final, so each one stays null until code outside this constructor sets it.
 * Callers should check for null before use.
 */
package app.driver.binding;

import app.dispatch2.BaseViewModel;

import app.fields.Filter;
import app.fields.InputField;
import app.fields.Loader;
import app.fields.LocationTracker;
import app.fields.ScreenArgs;
import app.fields.Selection;
import app.fields.Source;

import app.analytics.AnalyticsTracker;

public final class DriverJourneyViewModel extends BaseViewModel {
    public Loader boardingMarker;
    public Filter dropoffMarker;
    public Source pickupRoute;
    public Filter tripSummary;
    public Filter routeOverlay;
    public Source mapOverlay;
    public Loader etaLabel;
    public Selection navigationPanel;
    public Source messageList;
    public Loader statusPanel;
    public Source photoPanel;
    public Selection timerLabel;
    public Filter mapMarker;
    public Filter driverStatus;
    public Loader passengerCard;
    public Source chatPanel;
    public Loader progressBar;
    public Source signatureView;
    public LocationTracker locationTracker;
    public Source cancelButton;
    public Filter rateDialog;
    public Filter finishButton;
    public Loader receiptView;
    public Source startButton;
    public Selection notesField;
    public Filter retryDialog;
    public Filter phoneField;
    public Loader loadingOverlay;
    public Source paymentLoader;
    public Loader callButton;
    public Filter paymentDialog;
    public InputField nameField;
    public Filter arrivalBanner;
    public InputField emailField;
    public Filter fareBreakdown;
    public AnalyticsTracker analyticsTracker;

    public DriverJourneyViewModel(ScreenArgs screenArgs) {
        super(screenArgs);
    }
}
