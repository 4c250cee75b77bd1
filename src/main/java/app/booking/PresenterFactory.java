/*
 * Builds a new offer presenter on each get() call: kind 0 yields an instant-booking presenter and
 * any other kind a pre-booking one. After construction it sets the initial labels and visibility.
 * It then injects analytics, clock and flow controller from the providers, so these fields are
 * still null during the presenter's own constructor but are set before the instance is returned.
 */
package app.booking;

import app.analytics.Analytics;
import app.di.ServiceProvider;
import app.di.runtime.MapProvider;
import app.di.runtime.SupplierContract;
import app.flow.FlowController;
import app.state.Filter;
import app.util.Clock;
import app.mvi.ViewHost;

public final class PresenterFactory implements MapProvider {
   /**
    * Picks the presenter type; only 0 selects instant booking.
    */
   public final int kind;
   public final ServiceProvider applicationProvider;
   /**
    * Supplies the Analytics instance for both presenter types.
    */
   public final SupplierContract instantPresenterProvider;
   /**
    * Supplies the Clock that the countdown calculations read.
    */
   public final ServiceProvider stateProvider;
   /**
    * Supplies the FlowController that starts and cancels the booking flow.
    */
   public final ServiceProvider dependencyProvider;
   public final SupplierContract prePresenterProvider;

   public PresenterFactory(
      ServiceProvider applicationProvider,
      SupplierContract instantPresenterProvider,
      ServiceProvider stateProvider,
      ServiceProvider dependencyProvider,
      SupplierContract prePresenterProvider,
      final int kind
   ) {
      this.kind = kind;
      this.applicationProvider = applicationProvider;
      this.instantPresenterProvider = instantPresenterProvider;
      this.stateProvider = stateProvider;
      this.dependencyProvider = dependencyProvider;
      this.prePresenterProvider = prePresenterProvider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0: {
            ViewHost host = (ViewHost)this.applicationProvider.get();
            InstantBookingPresenter instance = new InstantBookingPresenter(host);
            InstantBookingState instantState = (InstantBookingState)instance.state;
            // The bid-step text and bid button label are set up front, but both stay hidden until
            // later updates show them.
            instantState.bidStep.setValue(instance.strings().bidStepText());
            instantState.bidStep.setVisible(false);
            String bidLabel = instance.strings().bidButtonText();
            Filter price = instantState.price;
            price.setValue(bidLabel);
            price.setVisible(false);
            instance.analytics = (Analytics)this.instantPresenterProvider.get();
            instance.clock = (Clock)this.stateProvider.get();
            instance.flowController = (FlowController)this.dependencyProvider.get();
            Analytics ignored = (Analytics)this.prePresenterProvider.get();
            return instance;
         }
         default: {
            ViewHost host = (ViewHost)this.applicationProvider.get();
            PreBookingPresenter instance = new PreBookingPresenter(host);
            PreBookingState preState = (PreBookingState)instance.state;
            // Both see-later forms and the countdown start hidden; later events decide which one
            // to show.
            preState.seeLaterIcon.setVisible(false);
            preState.seeLaterButton.setVisible(false);
            preState.countdown.setVisible(false);
            instance.analytics = (Analytics)this.instantPresenterProvider.get();
            instance.clock = (Clock)this.stateProvider.get();
            instance.flowController = (FlowController)this.dependencyProvider.get();
            Analytics ignored = (Analytics)this.prePresenterProvider.get();
            return instance;
         }
      }
   }
}
