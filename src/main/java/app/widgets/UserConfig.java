package app.widgets;

import android.app.Activity;

/** A screen's settings block, under the name the field readers cast to. */
public class UserConfig extends app.view.binding.UserConfig {
    public UserConfig(Activity activity, int id) {
        super(activity, id);
    }
}
