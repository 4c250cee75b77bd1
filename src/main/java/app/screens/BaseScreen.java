package app.screens;

import app.context.AppContext;
import app.dialogs.DialogButton;
import app.dialogs.DialogExtras;
import app.navigation.TransitionType;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;
import app.work2.DialogController;

import java.util.Optional;

/**
 * A screen the navigator opens: the app's screen base, with the way it slides in. A screen built
 * from a model (made with a view host) makes its model with createState, its actions with
 * createContent and hears the logic's state events in handleEvent; its dialogs' results come to
 * onDialogResult by the dialog's name.
 */
public abstract class BaseScreen extends app.work2.BaseScreen implements app.viewfields.ScreenArgs, app.dispatch2.ViewModel {
    public TransitionType layoutDirection;
    public app.state.ViewHost viewHost;
    public int flags;
    /** The screen's model (createState's), once attached. */
    public Object model;
    /** The screen's actions (createContent's), once attached. */
    public Object content;
    /** The view the screen is shown in, while it is. */
    public final ViewRef viewRef = new ViewRef();
    public final DialogController dialogs = new DialogController();
    public final IconNames iconNames = new IconNames();
    private final app.format.PolicyFormatter formatter = new app.format.PolicyFormatter();
    /** What the screen's maker sets up before the view exists (an icon and a title). */
    public final app.location.binding.LocationPermissionBinding binding = new app.location.binding.LocationPermissionBinding();
    /** The screen's texts, when its views' host is a context. */
    public final app.strings.Strings localization;

    public BaseScreen(AppContext appContext) {
        super(appContext);
        this.localization = null;
    }

    public BaseScreen(app.state.ViewHost viewHost, int flags) {
        super(viewHost.appContext());
        this.viewHost = viewHost;
        this.flags = flags;
        Object host = viewHost.host();
        this.localization = host instanceof android.content.Context ? new app.strings.Strings((android.content.Context) host) : null;
    }

    public app.viewfields.ScreenModel createState() {
        return null;
    }

    public app.disposables.Subscription createContent() {
        return null;
    }

    public void handleEvent(app.state.StateEvent event) {
    }

    /** Builds the model, then the actions on it. */
    public void attach(Object view) {
        viewRef.view = view;
        model = createState();
        content = createContent();
    }

    /** A dialog of this screen was answered: it is no longer shown. */
    public void onDialogResult(String dialogName, DialogButton button, DialogExtras extras) {
        dialogs.dismiss(dialogName);
    }

    public final app.format.PolicyFormatter getFormatter() {
        return formatter;
    }

    /** The activity the screen is shown in, if any. */
    public final Optional<Object> getActivity() {
        return Optional.ofNullable(viewHost != null ? viewHost.host() : null);
    }

    @Override
    public void onEvent(UiEvent uiEvent) {
    }

    @Override
    public Presenter createPresenter(ViewContext viewContext) {
        return null;
    }

    /** The view a screen is shown in. */
    public static final class ViewRef {
        public Object view;
    }

    /** Icons by name: the view looks each name up in its theme. */
    public static final class IconNames {
        public Object resolve(String name) {
            return name;
        }
    }
}
