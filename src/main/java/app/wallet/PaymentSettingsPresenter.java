/*
 * A presenter that only passes its screen arguments on to BasePresenter and exposes five public
 * view fields. Those fields stay null until code outside this constructor assigns them.
 */
package app.wallet;

import app.presenters.BasePresenter;

import app.ui.fields.Filter;
import app.ui.fields.Holder;
import app.ui.fields.Loader;
import app.ui.fields.ScreenArgs;
import app.ui.fields.Source;

public final
class PaymentSettingsPresenter
    extends BasePresenter
{
   public Filter payoutDetailView;
   public Source payoutListView;
   public Holder payoutFormView;
   public Holder payoutStateView;
   public Loader payoutView;

   public
   PaymentSettingsPresenter(
      final ScreenArgs arg )
   {
      super( arg );
   }
}
