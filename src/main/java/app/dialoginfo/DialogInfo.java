package app.dialoginfo;

import java.util.Collections;
import java.util.List;

/** A dialog the server asks the app to show: its header and buttons; the kinds add their content. */
public abstract class DialogInfo {
    public String header;
    public List<DialogButton> buttons = Collections.emptyList();
}
