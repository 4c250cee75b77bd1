package app.registration;

import app.context.AppContext;
import app.data.PayoutRecord;
import app.presentation.Presenter;
import app.profile.ProfileSelection;
import app.view.UiEvent;
import app.view.ViewContext;
import app.work2.BaseScreen;

import com.lanviren.taxi.android.presentation.view.DocumentsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents step's screen as the flow sees it: submitted once the driver has sent the
 * documents the profile asks for, so the flow moves on; closed without, it goes back.
 */
public final class DriverDocumentsScreen extends BaseScreen {
    public boolean submitted;

    public DriverDocumentsScreen(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        this.submitted = Boolean.TRUE.equals(uiEvent.payload);
        finish();
    }

    /** In the step's activity: the documents the profile asks for and not uploaded yet, and done (which closes the activity). */
    @Override
    public final Presenter createPresenter(ViewContext viewContext) {
        if (viewContext == null || !(viewContext.getContext() instanceof DocumentsActivity)) {
            return null;
        }
        DocumentsActivity activity = (DocumentsActivity) viewContext.getContext();
        DriverSession session = getSessionManager();
        List<Object> missing = new ArrayList<>();
        for (Object document : ((ProfileSelection) session.driverInfo).documents) {
            if (session.uploadedDocuments.get(((PayoutRecord) document).id) == null) {
                missing.add(document);
            }
        }
        new app.map.TaskConsumer(new documents.PendingDocuments(new screens.DocumentList(missing)), 9).accept(activity);
        activity.findViewById(com.lanviren.taxi.driver.R.id.documents_done).setOnClickListener(view -> {
            onEvent(new UiEvent(Boolean.TRUE) {});
            activity.finish();
        });
        return null;
    }
}
