/*
 * Shows payout documents as a full-window layout added over the host activity and turns its taps
 * into QueryResult dispatches. The constructor inflates the layout, sets its texts and registers
 * an image picker. render rebuilds one text row per record on SHOW_DOCUMENTS and updates the
 * action button on CUSTOM state events. A row tap launches the picker only while the last shown
 * SET_EDIT_MODE value is true, keeping the row's record id so the picker callback can report it
 * with the chosen uri. detach unregisters the picker and removes the layout from its parent.
 */
package documentsscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.events.PayoutReviewEvent;
import app.events.PayoutReviewStateEvent;
import base.ViewHost;
import com.lanviren.taxi.driver.R;
import documentsview.DocumentsBinding;
import screenevents.ScreenEvent;
import viewcontrollers.ViewController;

/**
 * The order documents screen's view (kind 1): the payout documents layout laid over the host's activity (the main
 * screen's window): a row a record shown, the action button changes them (edit mode) and then saves them. In edit mode a
 * row's tap opens the device's image picker, and the image picked is the record's new one (set uri, ordinal 8).
 */
public final class DocumentsViewController extends ViewController implements Q7.a_2.Overlay {
    private final View root;
    /**
     * Id of the record whose row last opened the picker; the picker callback reads it, so it holds
     * the last tapped row until another tap replaces it.
     */
    private String picking;
    private final androidx.activity.result.ActivityResultLauncher<String> picker;

    public DocumentsViewController(ViewHost host, int kind) {
        super(host, kind);
        this.binding = new DocumentsBinding();
        // Inflated without a parent, so it has no layout params until addContentView below gives
        // it full-window ones.
        root = LayoutInflater.from(host.getActivity()).inflate(R.layout.payout_documents, null);
        // Added on top of the activity's existing content rather than replacing it, so it stays in
        // the window until detach removes it.
        host.getActivity().addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((TextView) root.findViewById(R.id.payout_documents_title)).setText(context.texts().documentsTitle());
        ((TextView) root.findViewById(R.id.payout_documents_hint)).setText(context.texts().documentsHint());
        ((TextView) root.findViewById(R.id.payout_documents_action)).setText("Change");
        // The back button dispatches EXIT with no payload.
        root.findViewById(R.id.payout_documents_back).setOnClickListener(v -> dispatch(new app.query.QueryResult(app.query.QueryMode.EXIT, null)));
        // Every press asks for CHANGE_MODE; the label ("Change" or "Save") comes from render's
        // SET_EDIT_MODE branch.
        root.findViewById(R.id.payout_documents_action).setOnClickListener(v -> dispatch(new app.query.QueryResult(app.query.QueryMode.CUSTOM,
                new app.events4.ApprovalEvent(app.events4.ApprovalAction.CHANGE_MODE, null))));
        // Registered under a fixed key in the activity's result registry; GetContent hands back
        // the picked content's uri, or null when the pick is cancelled.
        picker = ((androidx.activity.ComponentActivity) host.getActivity()).getActivityResultRegistry().register("payout_documents_image",
                new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                    // A cancelled pick dispatches nothing.
                    if (uri != null) {
                        // Ordinal 8: the image picker's set uri.
                        dispatch(new app.query.QueryResult(app.query.QueryMode.GOTO_APP_SETTINGS, new app.events.ImageInfo(picking, uri.toString())));
                    }
                });
    }

    @Override
    public void render(Object kind, Object value) {
        super.render(kind, value);
        // Kinds are compared by identity, so only the same ScreenEvent constant matches.
        if (kind == ScreenEvent.SHOW_DOCUMENTS) {
            ViewGroup rows = root.findViewById(R.id.payout_documents_rows);
            // Clears the old rows first, so each SHOW_DOCUMENTS replaces the list instead of
            // adding to it.
            rows.removeAllViews();
            for (Object item : (java.util.List<?>) value) {
                // An item is either a PayoutState, whose record is taken, or a PayoutRecord
                // itself; any other type throws ClassCastException.
                app.model.PayoutRecord record = item instanceof app.records.PayoutState ? ((app.records.PayoutState) item).record : (app.model.PayoutRecord) item;
                TextView row = new TextView(root.getContext());
                // The row reads the id, two spaces, then an ImageTask's data if the item is one,
                // else the record's details; e.g. id "7" with details "passport" shows "7
                // passport".
                row.setText(record.id + "  " + (item instanceof app.taskstate.ImageTask ? ((app.taskstate.ImageTask) item).data : record.details));
                row.setTextSize(18);
                row.setOnClickListener(v -> {
                    // Checked at tap time, not when the row is built, so rows made before edit
                    // mode was switched on still open the picker once it is.
                    if (Boolean.TRUE.equals(shown.get(ScreenEvent.SET_EDIT_MODE))) {
                        // Set before launching, so the callback knows which record the image
                        // belongs to.
                        picking = record.id;
                        picker.launch("image/*");
                    }
                });
                rows.addView(row);
            }
        } else if (kind == ScreenEvent.CUSTOM && ((PayoutReviewStateEvent) value).type == PayoutReviewEvent.SET_EDIT_MODE) {
            ((TextView) root.findViewById(R.id.payout_documents_action)).setText(Boolean.TRUE.equals(((PayoutReviewStateEvent) value).payload) ? "Save" : "Change");
        } else if (kind == ScreenEvent.CUSTOM && ((PayoutReviewStateEvent) value).type == PayoutReviewEvent.SHOW_USER_ACTION) {
            // GONE lets the layout close up the button's space; any payload but true hides it.
            root.findViewById(R.id.payout_documents_action).setVisibility(Boolean.TRUE.equals(((PayoutReviewStateEvent) value).payload) ? View.VISIBLE : View.GONE);
        }
    }

    /** The screen stopped: its layout leaves the window. */
    @Override
    public void detach() {
        // Unregistering ends the launcher, so it cannot be launched after the screen stops.
        picker.unregister();
        // Removal runs only while the layout still has a parent, so it is skipped once the layout
        // has already left the window.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
