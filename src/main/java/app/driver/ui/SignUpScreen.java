package app.driver.ui;

import android.graphics.Color;
import android.widget.TextView;
import app.sectionlist.ItemView;
import n9.MessageLevel;

/** A sign-up field row: its label and a status line showing a message at a level. */
public final class SignUpScreen implements ItemView {
    public final TextSlot labelText;
    public final StatusView statusView;

    public SignUpScreen(TextView label, TextView status) {
        this.labelText = new TextSlot(label);
        this.statusView = new StatusView(status);
    }

    /** The status line: error level shows in red. */
    public static final class StatusView {
        public final TextView view;
        public MessageLevel level = MessageLevel.NORMAL;

        public StatusView(TextView view) {
            this.view = view;
        }

        public void showMessage(CharSequence message) {
            view.setText(message);
        }

        public void setLevel(MessageLevel level) {
            this.level = level;
            view.setTextColor(level == MessageLevel.ERROR ? Color.RED : Color.DKGRAY);
        }
    }
}
