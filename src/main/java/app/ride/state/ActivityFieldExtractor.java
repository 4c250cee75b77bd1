/*
 * Stands in for many small extraction lambdas: the kind fixed at construction picks which cast and
 * read apply performs, whether unwrapping an Optional, a list or a data holder, or calling
 * getValue() on a delegate field of a concrete activity. Every case casts its input without
 * checking, so an input of the wrong type throws ClassCastException.
 */
package app.ride.state;

import app.data.DataEnvelope;

import app.controllers.BaseActivity;
import app.controllers.FormActivity;

import app.about.AboutFeatureView;
import app.auth.AuthView;
import app.dialogs.DialogWidget;
import app.dialogs.ProgressWidget;
import app.fare.FareEstimate;
import app.forms.FormView;
import app.images.ImageWidget;
import app.items.ListItem;
import app.jobs.TaskResult;
import app.lists.ListWidget;
import app.messaging.MessageModel;
import app.phone.PhoneWidget;
import app.screens.ScreenView;
import app.toggles.CheckWidget;
import app.toggles.SwitchWidget;
import app.transactions.TransactionDetailsView;
import app.values.ValueHolder;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import app.widgets.ButtonWidget;
import app.widgets.InputWidget;
import app.widgets.Store;
import app.widgets.TextWidget;
import app.widgets.UserConfig;

public final class ActivityFieldExtractor implements Function {
    /**
     * Values 0 to 28 select a case; any other value falls to the default, which reads the
     * AuthActivity user-config delegate.
     */
    public final int kind;
    public ActivityFieldExtractor(final int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(final Object value) {
		switch (kind) {
			// Optional.get throws NoSuchElementException on an empty Optional, so the input must
			// be present, as RideFilterPredicate kind 0 checks.
			case 0: return (FareEstimate) ((Optional) value).get();

			case 1: return ((DataEnvelope) value).content;

			case 2: return ((List) value).stream();

			// Read-only view over the same list: later changes to the source list show through,
			// and writes through the view throw UnsupportedOperationException.
			case 3: return Collections.unmodifiableList((List) value);

			case 4: {
				List list = (List) value;
				// A null or empty list gives null; for [x, y] the result is x.
				return (ListItem) (list != null && list.size() > 0 ? list.get(0) : null);
			}

			// Cases 5 to 8 cast the view interface to TransactionDetailsActivity, so any other
			// implementation fails here.
			case 5: return (Store) ((TransactionDetailsActivity) (TransactionDetailsView) value).storeDelegate.getValue();

			case 6: return (ListWidget) ((TransactionDetailsActivity) (TransactionDetailsView) value).listDelegate.getValue();

			case 7: return (ImageWidget) ((TransactionDetailsActivity) (TransactionDetailsView) value).imageDelegate.getValue();

			case 8: return (Store) ((TransactionDetailsActivity) (TransactionDetailsView) value).extraStoreDelegate.getValue();

			// Only a cast; the same object is returned.
			case 9: return (MessageModel) value;

			case 10: return ((FareEstimate) value).fareInfo;

			// Cases 11 to 13 need a BaseActivity, cases 14 to 17 a FormActivity.
			case 11: return ((BaseActivity) (ScreenView) value).state;

			case 12: return (DialogWidget) ((BaseActivity) (ScreenView) value).dialogDelegate.getValue();

			case 13: return (ProgressWidget) ((BaseActivity) (ScreenView) value).progressDelegate.getValue();

			case 14: return (TextWidget) ((FormActivity) (FormView) value).textDelegate.getValue();

			case 15: return (ButtonWidget) ((FormActivity) (FormView) value).buttonDelegate.getValue();

			case 16: return (SwitchWidget) ((FormActivity) (FormView) value).switchDelegate.getValue();

			case 17: return (CheckWidget) ((FormActivity) (FormView) value).checkDelegate.getValue();

			case 18: return ((TaskResult) value).output;

			case 19: return ((ValueHolder) value).value;

			// Same read as case 19.
			case 20: return ((ValueHolder) value).value;

			case 21: return (Store) ((AboutFeatureActivity) (AboutFeatureView) value).storeDelegate.getValue();

			case 22: return (ListWidget) ((AboutFeatureActivity) (AboutFeatureView) value).listDelegate.getValue();

			// Casts to BaseActivity rather than AuthActivity and calls getController() instead of
			// reading a delegate.
			case 23: return ((BaseActivity) (AuthView) value).getController();

			case 24: return (ButtonWidget) ((AuthActivity) (AuthView) value).buttonDelegate.getValue();

			case 25: return (PhoneWidget) ((AuthActivity) (AuthView) value).phoneDelegate.getValue();

			case 26: return (CheckWidget) ((AuthActivity) (AuthView) value).checkDelegate.getValue();

			case 27: return (ButtonWidget) ((AuthActivity) (AuthView) value).secondButtonDelegate.getValue();

			case 28: return (InputWidget) ((AuthActivity) (AuthView) value).inputDelegate.getValue();

			default: return (UserConfig) ((AuthActivity) (AuthView) value).userConfigDelegate.getValue();
		}
	}
}
