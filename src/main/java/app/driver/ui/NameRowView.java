package app.driver.ui;

import android.widget.TextView;
import app.sectionlist.ItemView;

/** A list row showing one name, as the settings action list binds a profile update to it. */
public final class NameRowView implements ItemView {
    public final TextSlot text;

    public NameRowView(TextView text) {
        this.text = new TextSlot(text);
    }
}
