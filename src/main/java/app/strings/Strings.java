package app.strings;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The texts of the profile and location screens, read from the string resources. */
public final class Strings {
    private final Context context;

    public Strings(Context context) {
        this.context = context;
    }

    /** The texts, as the screens ask for them (localization.getStrings()). */
    public Strings getStrings() {
        return this;
    }

    public String profileTitle() {
        return context.getString(R.string.profile_title);
    }

    public String locationPermissionTitle() {
        return context.getString(R.string.location_permission_title);
    }

    public String ratingSubtitle() {
        return context.getString(R.string.rating_subtitle);
    }
}
