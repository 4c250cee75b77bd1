/*
 * Reads the rating screen's texts from the app's string resources through the given Context.
 * Nothing is cached: every call asks the Context again, so each text follows the Context's current
 * configuration, such as its locale.
 */
package app.rating.strings;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The rating screen's texts, read from the string resources. */
public final class RatingStrings {
    private final Context context;

    public RatingStrings(Context context) {
        this.context = context;
    }

    public String title() {
        return context.getString(R.string.rating_title);
    }

    /**
     * These five tag texts fill the rating binding's five tags, first to fifth.
     */
    public String firstTag() {
        return context.getString(R.string.rating_tag_first);
    }

    public String secondTag() {
        return context.getString(R.string.rating_tag_second);
    }

    public String thirdTag() {
        return context.getString(R.string.rating_tag_third);
    }

    public String fourthTag() {
        return context.getString(R.string.rating_tag_fourth);
    }

    public String fifthTag() {
        return context.getString(R.string.rating_tag_fifth);
    }

    public String commentHint() {
        return context.getString(R.string.rating_comment_hint);
    }

    public String submit() {
        return context.getString(R.string.rating_submit);
    }
}
