package app.rating.ui;

import android.content.Context;

import app.rating.binding.RatingBinding;
import app.rating.strings.RatingStrings;
import mvp.PresenterContext;

/** The rating screen's view side on its host: its parts (binding) and texts. kind is kept as given. */
public final class RatingViewModel implements app.dispatch2.ViewModel {
    public final PresenterContext host;
    public final int kind;
    public final RatingBinding binding = new RatingBinding();
    public final app.strings.Strings localization;

    public RatingViewModel(app.ui.ViewHost host, int kind) {
        this.host = (PresenterContext) host;
        this.kind = kind;
        this.localization = new app.strings.Strings(context());
    }

    private Context context() {
        return host.context;
    }

    public RatingStrings getRatingStrings() {
        return new RatingStrings(context());
    }
}
