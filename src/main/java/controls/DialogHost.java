package controls;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import buttons.DialogButton;
import dialogs.Alert;
import dialogs.SelectionDialog;
import widgets.DialogSink;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * Shows a screen's dialogs on its activity; the result of the button pressed comes out on
 * results. The dialog shown last is kept, so that a test or a re-bind can read it.
 */
public class DialogHost implements DialogSink {
    public final Qh.h_2<Object> results = new Qh.h_2<>();
    public Object current;
    private Context context;
    private AlertDialog shown;

    public void bind(Context context) {
        this.context = context;
    }

    @Override
    public void show(SelectionDialog dialog) {
        current = dialog;
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(dialog.title).setMessage(dialog.message);
        icon(builder, dialog.icon);
        CharSequence[] texts = new CharSequence[dialog.actions.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = dialog.actions.get(i).text.text;
        }
        if (texts.length == 1 && dialog.cancel == null) {
            DialogButton only = dialog.actions.get(0);
            builder.setPositiveButton(only.text.text, (d, which) -> deliver(only.result));
        } else {
            rows(builder, texts, which -> dialog.actions.get(which).result);
        }
        if (dialog.cancel != null) {
            builder.setNegativeButton(dialog.cancel.text.text, (d, which) -> deliver(dialog.cancel.result));
        }
        present(builder);
    }

    @Override
    public void show(Alert alert) {
        current = alert;
        if (context == null) {
            return;
        }
        // The alert's note (the background restrictions' "change this later") stands under its message.
        String message = alert.note == null ? alert.message : alert.message + "\n\n" + alert.note;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(alert.title).setMessage(message);
        icon(builder, alert.icon);
        // The alert's choices, positive ones first, take the positive and neutral buttons in order (the
        // recipient search's type alert has two neutral choices and no positive one); more than two are rows.
        List<Alert.Choice> choices = new ArrayList<>(alert.positive);
        choices.addAll(alert.neutral);
        if (choices.size() > 2) {
            rows(builder, choices.stream().map(choice -> choice.text).toArray(CharSequence[]::new), which -> choices.get(which).result);
        } else if (!choices.isEmpty()) {
            Alert.Choice first = choices.get(0);
            builder.setPositiveButton(first.text, (d, which) -> deliver(first.result));
        }
        if (choices.size() == 2) {
            Alert.Choice second = choices.get(1);
            builder.setNeutralButton(second.text, (d, which) -> deliver(second.result));
        }
        if (alert.negative != null) {
            builder.setNegativeButton(alert.negative.text, (d, which) -> deliver(alert.negative.result));
        }
        present(builder);
    }

    /** Shows the dialog's icon where it has a drawable. */
    private static void icon(AlertDialog.Builder builder, graphics.Icon icon) {
        if (icon != null && icon.drawableRes != 0) {
            builder.setIcon(icon.drawableRes);
        }
    }

    /** Shows the choices as rows under the message (an AlertDialog's own item list is not shown beside a message). */
    private void rows(AlertDialog.Builder builder, CharSequence[] texts, IntFunction<Supplier> results) {
        ListView rows = new ListView(context);
        rows.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));
        rows.setOnItemClickListener((list, row, which, id) -> {
            shown.dismiss();
            deliver(results.apply(which));
        });
        builder.setView(rows);
    }

    private void present(AlertDialog.Builder builder) {
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        shown = builder.show();
    }

    /** Hands on the pressed button's result. */
    public void deliver(Supplier result) {
        current = null;
        Object value = result.get();
        if (value != null) {
            results.e(value);
        }
    }
}
