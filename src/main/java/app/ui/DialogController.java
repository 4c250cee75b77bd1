package app.ui;

import app.dialog.Request;
import app.option.ActionOption;

/**
 * The dialog of an offer screen: the request shown now (null when none), and the events of the
 * choices made, sent on results.
 */
public final class DialogController {
    public final Qh.h_2 results = new Qh.h_2();
    public Request current;
    /** What shows the dialogs (showOn): hears each request shown, and null as it is dismissed. */
    private java.util.function.Consumer<Request> listener;

    public void show(Request request) {
        current = request;
        if (listener != null) listener.accept(request);
    }

    public void dismiss() {
        current = null;
        if (listener != null) listener.accept(null);
    }

    /** Shows each request on the activity (many choices as rows, headed by a list's subtitle), the one shown now first; a choice comes back here. */
    public void showOn(android.content.Context context) {
        android.app.AlertDialog[] shown = {null};
        listener = request -> {
            if (shown[0] != null) shown[0].dismiss();
            if (request == null) return;
            java.util.List<ActionOption> options = request.options;
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                    .setTitle(request instanceof app.dialog.ListRequest ? ((app.dialog.ListRequest) request).subtitle : request.title);
            if (options.size() > 2) {
                builder.setItems(options.stream().map(o -> o.label.text).toArray(CharSequence[]::new), (d, which) -> choose(options.get(which)));
            } else {
                builder.setMessage(request.message).setPositiveButton(options.get(0).label.text, (d, which) -> choose(options.get(0)));
                if (options.size() > 1) builder.setNegativeButton(options.get(1).label.text, (d, which) -> choose(options.get(1)));
            }
            shown[0] = builder.show();
        };
        if (current != null) listener.accept(current);
    }

    /**
     * The driver chose an option of the shown dialog: it closes and the option's event is sent; an
     * option with no event (EventSupplier 3, a plain dismiss) only closes it.
     */
    public void choose(ActionOption option) {
        current = null;
        Object event = option.action.get();
        if (event != null) {
            results.e(event);
        }
    }
}
