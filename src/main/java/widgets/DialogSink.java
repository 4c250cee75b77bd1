package widgets;

import dialogs.Alert;
import dialogs.SelectionDialog;

/** Where a screen shows its dialogs. */
public interface DialogSink {
    void show(SelectionDialog dialog);

    void show(Alert alert);
}
