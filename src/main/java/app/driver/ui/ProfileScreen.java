package app.driver.ui;

import android.widget.TextView;
import app.sectionlist.ItemView;

/** A profile detail row: header, title, subtitle and value. */
public final class ProfileScreen implements ItemView {
    public final TextSlot header;
    public final TextSlot titleText;
    public final TextSlot subtitleText;
    public final ValueView valueView;

    public ProfileScreen(TextView header, TextView title, TextView subtitle, TextView value) {
        this.header = new TextSlot(header);
        this.titleText = new TextSlot(title);
        this.subtitleText = new TextSlot(subtitle);
        this.valueView = new ValueView(value);
    }

    /** Shows a row's value as text. */
    public static final class ValueView {
        public final TextView view;

        public ValueView(TextView view) {
            this.view = view;
        }

        public void setValue(Object value) {
            view.setText(value == null ? null : String.valueOf(value));
        }
    }
}
