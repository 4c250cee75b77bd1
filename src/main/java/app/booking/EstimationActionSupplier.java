/*
 * Creates, when a dialog option is chosen, a custom-estimation event that carries a fixed
 * duration, wrapped in a CUSTOM credit-card exit event.
 */
package app.booking;

import java.util.function.Supplier;

import app.events4.EstimationOfferAction;
import app.events4.EstimationOfferEvent;
import app.events4.CreditCardAction;
import app.events4.GenericExitEvent;

public final class EstimationActionSupplier implements Supplier {
   /**
    * Duration in milliseconds, for example 300000 for the five-minute choice.
    */
   public final long durationMillis;

   public EstimationActionSupplier(final long durationMillis) {
      this.durationMillis = durationMillis;
   }

   @Override
   public final Object get() {
      return new GenericExitEvent(
         CreditCardAction.CUSTOM, new EstimationOfferEvent(EstimationOfferAction.SET_CUSTOM_ESTIMATION, this.durationMillis)
      );
   }
}
