/*
 * Keeps the three presenters of one message row beside its view, which goes to BaseViewHolder; the
 * fields are final, so a holder keeps the same presenters for every binding.
 */
package messages;

import android.view.View;
import app.recycler.BaseViewHolder;
import app.sectionlist.SectionView;
import views.Presenter;

/** A message row's holder: its photo, its body text and its footer. */
public class MessageViewHolder extends BaseViewHolder implements SectionView {
    public final Presenter statePresenter;
    public final Presenter bodyView;
    public final Presenter footerText;

    public MessageViewHolder(View view, Presenter statePresenter, Presenter bodyView, Presenter footerText) {
        super(view);
        this.statePresenter = statePresenter;
        this.bodyView = bodyView;
        this.footerText = footerText;
    }
}
