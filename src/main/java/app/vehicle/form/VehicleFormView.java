package app.vehicle.form;

import app.dispatch2.BaseViewModel;
import app.widgets.Fetcher;
import app.widgets.Filter;
import app.widgets.Source;
import app.widgets.StateHolder;

/**
 * The vehicle form's controls as the vehicle screen sets them up: back button, title, description,
 * the vehicle's image and the inputs (hint and keyboard of each).
 */
public class VehicleFormView extends BaseViewModel {
    public final Filter backButton = exitButton;
    public final Source titleView = new Source(this, tagged("title"));
    public final Source descriptionView = new Source(this, tagged("description"));
    public final VehicleImage vehicleImage = new VehicleImage(this);
    public final Fetcher modelField = new Fetcher(this, tagged("model"));
    public final Fetcher colorField = new Fetcher(this, tagged("color"));
    public final Fetcher yearField = new Fetcher(this, tagged("year"));
    public final Fetcher plateField = new Fetcher(this, tagged("plate"));
    public final Fetcher notesField = new Fetcher(this, tagged("notes"));
    public final Fetcher passengersField = new Fetcher(this, tagged("passengers"));

    public VehicleFormView(Object args) {
        super(args);
    }

    /** The vehicle's image: its image view. */
    public static final class VehicleImage {
        public final StateHolder imageView;

        VehicleImage(Object owner) {
            imageView = new StateHolder(owner, tagged("vehicleImage"));
        }
    }
}
