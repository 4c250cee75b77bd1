package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import app.dialoginfo.DialogAction;
import java.util.Collections;
import java.util.List;

/**
 * A server dialog: header, text, up to three action buttons, and optionally its own layout
 * (contentView). Picking an action tells the listener.
 */
public class ActionDialog extends AlertDialog {
    /** Told of the action the driver picked in a dialog. */
    public interface Listener {
        void onAction(ActionDialog dialog, DialogAction action);
    }

    private static final int[] BUTTONS = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};

    public final Object manager;
    public final Listener listener;
    public View contentView;
    public boolean dismissible = true;
    public List<DialogAction> actions = Collections.emptyList();
    public DialogAction closeAction;
    public DialogAction dismissAction;

    public ActionDialog(Context context, Object manager, Listener listener) {
        this(context, 0, 0, manager, listener);
    }

    public ActionDialog(Context context, int themeRes, int layoutRes, Object manager, Listener listener) {
        super(context, themeRes);
        this.manager = manager;
        this.listener = listener;
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            setView(contentView);
        }
    }

    public void setBody(String body) {
        setMessage(body);
    }

    public void setHeader(String header) {
        setTitle(header);
    }

    /** One button per action, in order (at most three). */
    public void setActions(List<DialogAction> actions) {
        this.actions = actions;
        for (int i = 0; i < actions.size() && i < BUTTONS.length; i++) {
            DialogAction action = actions.get(i);
            setButton(BUTTONS[i], action.label, (dialog, which) -> onAction(action));
        }
    }

    public void setCloseAction(DialogAction action) {
        this.closeAction = action;
    }

    public void setDismissAction(DialogAction action) {
        this.dismissAction = action;
    }

    public void onAction(DialogAction action) {
        if (listener != null) {
            listener.onAction(this, action);
        }
    }

    public void present() {
        show();
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setOptionalText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
