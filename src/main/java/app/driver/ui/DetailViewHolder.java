package app.driver.ui;

import android.view.View;
import app.recycler.BaseViewHolder;
import app.sectionlist.SectionView;
import app.views.Presenter;

/** A detail row's holder: its title, subtitle, selection mark and value. */
public class DetailViewHolder extends BaseViewHolder implements SectionView {
    public final Presenter titleText;
    public final Presenter subtitleText;
    public final Presenter selection;
    public final Presenter valueText;

    public DetailViewHolder(View view, Presenter titleText, Presenter subtitleText, Presenter selection, Presenter valueText) {
        super(view);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selection = selection;
        this.valueText = valueText;
    }
}
