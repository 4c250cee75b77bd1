package app.phone;

import android.app.Activity;

/** A phone number field of a screen, looked up by id on first use. */
public class PhoneWidget extends widgets.Store {
    public PhoneWidget(Activity activity, int id) {
        super(activity, id);
    }
}
