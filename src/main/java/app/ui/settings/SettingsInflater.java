package app.ui.settings;

import app.binding.ComponentBuilder;
import app.dispatch2.BaseViewModel;
import app.query.QueryMode;
import app.query.QueryResult;

/**
 * The settings and documents screen's controller (kind 0): its exit button asks to go back, its
 * confirm button to drop the new documents; the screen's states are kept on its model. On an activity it shows the
 * profile's documents layout: a row a document the screen shows (SHOW_DOCUMENTS), whose tap asks for its photo, the photo
 * choices the screen asks for as a dialog, and the camera or gallery it picks opened for the activity's result.
 */
public final class SettingsInflater extends app.dispatch2.DefaultRetry {
    public final int kind;

    public SettingsInflater(app.ui.ViewHost host, int kind) {
        super(host);
        this.kind = kind;
        if (host().orElse(null) instanceof android.app.Activity) {
            ((android.app.Activity) host().get()).setContentView(com.lanviren.taxi.driver.R.layout.profile_documents);
        }
    }

    @Override
    public Object createStateHolder() {
        return new BaseViewModel(this);
    }

    @Override
    public subscriptions.Subscription createEventHandlers() {
        ComponentBuilder builder = new ComponentBuilder(this, (mode, value) -> new QueryResult((Enum) mode, value));
        BaseViewModel model = (BaseViewModel) stateHolder;
        builder.mapClicks(model.exitButton, QueryMode.EXIT);
        builder.mapClicks(model.confirmButton, QueryMode.CLEAR_NEW_DOCUMENTS);
        return builder.build();
    }

    @Override
    public void onAction(app.presentation.StateEvent event) {
        android.app.Activity activity = host().orElse(null) instanceof android.app.Activity ? (android.app.Activity) host().get() : null;
        if (activity == null) {
            return;
        }
        if (event.kind == app.state2.ViewKey.SHOW_DOCUMENTS) {
            android.view.ViewGroup rows = activity.findViewById(com.lanviren.taxi.driver.R.id.profile_documents_rows);
            rows.removeAllViews();
            for (Object item : (java.util.List<?>) event.payload) {
                app.model.PayoutRecord record = item instanceof app.records.PayoutState ? ((app.records.PayoutState) item).record : (app.model.PayoutRecord) item;
                boolean photo = item instanceof app.taskstate.ImageTask && ((app.taskstate.ImageTask) item).data != null;
                android.widget.TextView row = new android.widget.TextView(activity);
                row.setText(record.id + "\n" + activity.getString(photo ? com.lanviren.taxi.driver.R.string.profile_documents_photo_added : com.lanviren.taxi.driver.R.string.profile_documents_no_photo));
                row.setTextSize(17);
                row.setTextColor(photo ? 0xFF1E8E3E : 0xFF202124);
                row.setPadding(0, 24, 0, 24);
                // The list's document as the screen takes a tap on it: no address of an image is known.
                uploads.ImageUpload upload = new uploads.ImageUpload();
                upload.id = record.id;
                upload.uri = "";
                row.setOnClickListener(view -> act(new app.engine.CallbackDispatcher(24).apply(upload)));
                rows.addView(row);
            }
        } else if (event.kind == app.state2.ViewEvent.SHOW_OBTAIN_IMAGE_OPTIONS) {
            new android.app.AlertDialog.Builder(activity)
                    .setItems(new CharSequence[]{activity.getString(com.lanviren.taxi.driver.R.string.profile_documents_camera), activity.getString(com.lanviren.taxi.driver.R.string.profile_documents_gallery)},
                            (dialog, which) -> act(new app.driver3.EventSupplier(which == 0 ? 10 : 11).get()))
                    .show();
        } else if (event.kind == app.state2.ViewEvent.OBTAIN_IMAGE) {
            new adapters.CallbackAdapter(event, 16).accept(activity);
        }
    }

    /** What the driver does here goes to the screen. */
    private void act(Object action) {
        ((mvp.PresenterContext) host).actions.accept(action);
    }
}
