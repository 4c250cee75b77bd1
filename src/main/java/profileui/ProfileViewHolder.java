/*
 * Holds a profile row's view for BaseViewHolder and keeps the two parts that show the account's
 * title and subtitle.
 */
package profileui;

import android.view.View;
import app.recycler.BaseViewHolder;
import app.sectionlist.SectionView;
import app.views.Presenter;

/** A profile row's holder: the account's title and subtitle. */
public class ProfileViewHolder extends BaseViewHolder implements SectionView {
    public final Presenter titleText;
    public final Presenter subtitleText;

    /**
     * Both parts are stored as passed, with no null check.
     */
    public ProfileViewHolder(View view, Presenter titleText, Presenter subtitleText) {
        super(view);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
