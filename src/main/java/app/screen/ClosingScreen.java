package app.screen;

import app.context.AppContext;
import app.presentation.Presenter;
import app.view.UiEvent;
import app.view.ViewContext;

/** A screen with no presenter of its own: it ends on the first event its view sends. */
public abstract class ClosingScreen extends BaseScreen {

    protected ClosingScreen(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        finish();
    }

    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        return null;
    }

    /**
     * A provider's account step: its form over the window the screen is started on (the main screen's), titled by the
     * method; Save hands the account typed to save and ends the screen as its view's event does.
     */
    protected final void showAccountForm(Enum<?> method, java.util.function.Consumer<String> save) {
        if (!(viewContext instanceof mvp.PresenterContext)) {
            return;
        }
        android.app.Activity activity = ((mvp.PresenterContext) viewContext).getActivity();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        android.view.View form = android.view.LayoutInflater.from(activity).inflate(com.lanviren.taxi.driver.R.layout.provider_account, content, false);
        ((android.widget.TextView) form.findViewById(com.lanviren.taxi.driver.R.id.provider_account_title)).setText(adapters.ListAdapter.words(method));
        form.findViewById(com.lanviren.taxi.driver.R.id.provider_account_save).setOnClickListener(v -> {
            save.accept(((android.widget.EditText) form.findViewById(com.lanviren.taxi.driver.R.id.provider_account_details)).getText().toString().trim());
            content.removeView(form);
            onEvent(null);
        });
        content.addView(form);
    }

    /** The session's wallet parts (its provider account stores). */
    protected final app.inject.AppComponent wallet() {
        return ((app.session.di.SessionComponents) hub.sessionComponents).appComponent;
    }
}
