/*
 * Holds the widgets of the vehicle form and lets the controller lock or unlock editing with one
 * call. The field widgets are not set by the constructor; VehicleFormController.createViewState
 * assigns them after construction, and they stay null until then.
 */
package app.vehicle.form;

import app.dispatch2.BaseViewModel;
import app.widgets.Chooser;
import app.widgets.Fetcher;
import app.widgets.Filter;
import app.widgets.ScreenArgs;
import app.widgets.Source;
import app.widgets.StateHolder;

public final class VehicleFormState extends VehicleFormView {
    public Source makeField;
    public StateHolder modelField;
    public Filter colorField;
    public Source yearField;
    public Fetcher plateField;
    public Fetcher passengerField;
    public Fetcher labelField;
    public Fetcher optionsField;
    public Fetcher notesField;
    public Fetcher countField;
    public Chooser photoField;

    /**
     * Shows or hides the confirm button and enables or disables every field except makeField and
     * yearField, which this method leaves unchanged.
     */
    public final void setEditable(boolean z) {
        confirmButton.setVisible(z);
        this.modelField.setEnabled(z);
        this.colorField.setEnabled(z);
        this.plateField.setEnabled(z);
        this.passengerField.setEnabled(z);
        this.labelField.setEnabled(z);
        this.optionsField.setEnabled(z);
        this.notesField.setEnabled(z);
        this.countField.setEnabled(z);
        this.photoField.setEnabled(z);
    }

    public VehicleFormState(ScreenArgs screenArgs) {
        super(screenArgs);
    }
}
