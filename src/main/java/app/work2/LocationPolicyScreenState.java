package app.work2;

import app.dispatch2.BaseViewModel;
import app.viewfields.Filter;
import app.viewfields.ScreenArgs;
import app.viewfields.Source;

/**
 * The location policy screen's fields; they stay null until LocationPermissionScreen.createState
 * fills them. state's changes are the model's own actions.
 */
public final class LocationPolicyScreenState extends BaseViewModel {
    public Source titleField;
    public Source subtitleField;
    public Source descriptionField;
    public Filter primaryButton;
    public Filter exitButton;
    public final Changes state = new Changes();

    public LocationPolicyScreenState(ScreenArgs args) {
        super(args);
    }

    /** The model's own actions, for the screen's bindings. */
    public static final class Changes {
        public final Qh.h_2<Object> changes = new Qh.h_2<>();
    }
}
