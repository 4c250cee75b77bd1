// Stand-in for the obfuscated counter section view (bc): a text it shows the count in.
package bc;

import android.widget.TextView;

public final class SettingsStore {
    public final Text text;

    public SettingsStore(TextView view) {
        this.text = new Text(view);
    }

    /** The count text. */
    public static final class Text {
        public final TextView view;

        public Text(TextView view) {
            this.view = view;
        }

        public void showText(CharSequence value) {
            view.setText(value);
        }
    }
}
