package app.driverscreens;

import app.context.AppContext;
import app.presentation.Presenter;
import app.driver.details.ResumableScreen;
import app.view.UiEvent;
import app.view.ViewContext;

/**
 * A screen of the driver's options; mode picks which (the boolean form: 1 when modal, else 0).
 * Its view's clicks come through the view's click subject; what it subscribes to ends with it.
 */
public final class DriverOptionsScreen extends ResumableScreen {
    public final int mode;
    public final rh.b_2 disposables = subscriptions;
    private final View view = new View();

    public DriverOptionsScreen(AppContext appContext, int mode) {
        super(appContext);
        this.mode = mode;
    }

    public DriverOptionsScreen(AppContext appContext, boolean modal) {
        this(appContext, modal ? 1 : 0);
    }

    public View getView() {
        return view;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        view.clickSubject.emit(uiEvent);
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        return null;
    }

    /** The screen's view as the screen reads it: the clicks it hands on. */
    public static final class View extends Q7.a_2.InputView {
        public final Qh.b_2<Object> clickSubject = Qh.b_2.E();
    }
}
