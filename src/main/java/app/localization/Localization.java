package app.localization;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The app's texts in the device's language, by group. */
public final class Localization {
    private final Context context;

    public Localization(Context context) {
        this.context = context;
    }

    /** Texts many screens share. */
    public Common common() {
        return new Common();
    }

    public final class Common {
        public String doneTitle() {
            return context.getString(R.string.signin_done);
        }

        public String logoutLabel() {
            return context.getString(R.string.signin_logout);
        }
    }
}
