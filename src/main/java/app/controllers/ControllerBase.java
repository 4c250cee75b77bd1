package app.controllers;

import android.content.Context;

import app.dispatch2.BaseViewModel;
import app.mvi.ViewHost;
import app.ride.RideContext;
import icons.IconProvider;

import java.util.Optional;

/**
 * A controller of a screen built from a screen model: createViewState makes the model, bind (or
 * createBindings) gives the stream of the screen's actions, and the logic's state events come back
 * through handleEvent.
 */
public abstract class ControllerBase implements app.widgets.ScreenArgs, app.ui.ScreenArgs, app.dispatch2.ViewModel {
    public final ViewHost viewHost;
    public final int flags;
    public final RideContext rideContext;
    /** The same ride context, under the name some controllers read. */
    public final RideContext context;
    public final IconProvider icons;
    public BaseViewModel viewState;
    /** The screen model, made when the controller is (the vehicle screen sets it up before attach). */
    public final BaseViewModel view;
    /** The forms' texts, as the vehicle screen asks for them. */
    public final java.util.function.Supplier<texts.FormTexts> texts = this::texts;
    public Object bindings;

    public ControllerBase(ViewHost viewHost) {
        this(viewHost, 0);
    }

    public ControllerBase(ViewHost viewHost, int flags) {
        this.viewHost = viewHost;
        this.flags = flags;
        this.rideContext = viewHost.rideContext();
        this.context = rideContext;
        this.icons = new IconProvider((Context) viewHost.host());
        this.viewState = (BaseViewModel) createViewState();
        this.view = viewState;
    }

    /** The vehicle form's labels. */
    public final app.labels.VehicleLabels labels() {
        return new app.labels.VehicleLabels((Context) viewHost.host());
    }

    /** The texts of the forms, read from the host's string resources. */
    public final texts.FormTexts texts() {
        return new texts.FormTexts((Context) viewHost.host());
    }

    /** The texts shared by the app's screens. */
    public final texts.CommonTexts commonTexts() {
        return new texts.CommonTexts((Context) viewHost.host());
    }

    /** The screen model; each controller returns its own. */
    public Object createViewState() {
        return null;
    }

    /** The stream of the screen's actions. */
    public Object bind() {
        return createBindings();
    }

    public Object createBindings() {
        return null;
    }

    public void handleEvent(app.mvi.StateEvent event) {
    }

    public void handleEvent(app.presentation.StateEvent event) {
        handleEvent((app.mvi.StateEvent) event);
    }

    /** Builds the screen model and the screen's actions. */
    public void attach() {
        if (viewState == null) {
            viewState = (BaseViewModel) createViewState();
        }
        bindings = bind();
    }

    /** Hands a state event of the logic to the controller. */
    public final void deliver(app.mvi.StateEvent event) {
        if (event instanceof app.presentation.StateEvent) {
            handleEvent((app.presentation.StateEvent) event);
        } else {
            handleEvent(event);
        }
    }

    /** Where the screen runs: its ride context's configuration. */
    public final Object environment() {
        return rideContext.config;
    }

    /** The host (activity) the screen is shown in, if any. */
    public final Optional<Object> host() {
        return Optional.ofNullable(viewHost.host());
    }
}
