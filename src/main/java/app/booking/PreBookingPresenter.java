/*
 * Adds a see-later control, a start time, an expiry text and an offer countdown to the shared
 * offer logic for pre-booking offers. CUSTOM events carry an inner exit event and are handled
 * entirely here; all others go to the base handleEvent. The base fill shows the pickup address
 * only for orders whose settings support pre-booking, through the isOfferVisible override.
 */
package app.booking;

import app.data.BillingMethod;

import app.driver.DispatchingBiFunction;
import app.driver.services.BookingType;

import app.events.EventWrapperG;
import app.events.OfferExitStateEvent;
import app.events.OfferExitEvent;
import app.events.OfferSoundEvent;
import app.events.TimeRangeModel;

import app.events4.OfferDecision;

import graphics.Icon;

import formatting.DateFormats;

import app.offer.OfferHelper;

import order.OrderSource;

import app.presenter.ComponentBuilder;

import app.ride.RideContext;

import app.rx.Bindings;

import app.state.Filter;
import app.state.ListState;
import app.state.Settings;
import app.state.Source;
import app.state.ViewState;

import app.util.StringUtils;

import app.view.StateEvent;
import app.mvi.ViewHost;

public final class PreBookingPresenter extends BaseOfferPresenter {
   @Override
   public final Bindings bindings() {
      // Dispatcher kind 27 maps the controls to OfferDecision values; the see-later button and
      // icon both send SEE_LATER, so either form triggers the same decision.
      ComponentBuilder componentVisibilityBuilder = new ComponentBuilder(this, new DispatchingBiFunction(27));
      PreBookingState preState = (PreBookingState)this.state;
      Filter seeLaterButton = preState.seeLaterButton;
      OfferDecision seeLater = OfferDecision.SEE_LATER;
      componentVisibilityBuilder.bind(seeLaterButton, seeLater);
      componentVisibilityBuilder.bind(preState.seeLaterIcon, seeLater);
      componentVisibilityBuilder.bind(preState.acceptButton, OfferDecision.ACCEPT_OFFER);
      componentVisibilityBuilder.bind(preState.rejectButton, OfferDecision.REJECT_OFFER);
      Bindings bindings = componentVisibilityBuilder.build();
      return Bindings.merge(super.bindings(), bindings);
   }

   @Override
   public final ViewState createState() {
      // The four pre-booking components get value supplier kinds 22 to 25.
      PreBookingState preState = new PreBookingState(this);
      preState.seeLaterIcon = new ListState(preState, new ValueSupplier(22));
      preState.expiryLabel = new Source(preState, new ValueSupplier(23));
      preState.seeLaterButton = new Filter(preState, new ValueSupplier(24));
      preState.startLabel = new Source(preState, new ValueSupplier(25));
      return preState;
   }

   @Override
   public final void onEvent(StateEvent stateEvent) {
      EventWrapperG event = (EventWrapperG)stateEvent;
      if (event.type == OfferSoundEvent.CUSTOM) {
         StateEvent wrapperEvent = (OfferExitStateEvent)event.data;
         int ordinal = ((OfferExitEvent)wrapperEvent.type).ordinal();
         ViewState state = this.state;
         Object data = wrapperEvent.data;
         switch (ordinal) {
            // Chooses the see-later form: a true payload shows the text button and clears the
            // icon, while false shows the left-arrow icon and clears the button, so exactly one is
            // visible.
            case 0: {
               PreBookingState preState = (PreBookingState)state;
               if ((Boolean)data) {
                  preState.seeLaterIcon.setVisible(false);
                  preState.seeLaterIcon.setValue(null);
                  String seeLaterText = this.strings().seeLaterText();
                  Filter seeLaterButton = preState.seeLaterButton;
                  seeLaterButton.setValue(seeLaterText);
                  seeLaterButton.setVisible(true);
                  return;
               }

               preState.seeLaterIcon.setVisible(true);
               Icon arrow = this.icons.get("ARROW_LEFT");
               preState.seeLaterIcon.setValue(arrow);
               Filter seeLaterButton = preState.seeLaterButton;
               seeLaterButton.setVisible(false);
               seeLaterButton.setValue(null);
               return;
            }
            // Posts the pending flag to both see-later forms, so whichever one is shown reflects
            // it.
            case 1: {
               PreBookingState preState = (PreBookingState)state;
               Settings seeLaterButton = preState.seeLaterButton;
               Boolean pending = (Boolean)data;
               seeLaterButton.pending.post(pending);
               preState.seeLaterIcon.pending.post(pending);
               return;
            }
            // Countdown update: endId is read as the start and startId as the expiry, and the
            // countdown starts only when inclusive is set and the expiry lies in the future.
            case 2: {
               TimeRangeModel timeRangeModel = (TimeRangeModel)data;
               Long startedAt = timeRangeModel.endId;
               long currentTime = this.clock.now();
               if (timeRangeModel.inclusive) {
                  Long expiresAt = timeRangeModel.startId;
                  if (expiresAt != null && currentTime < expiresAt) {
                     // Unlike the instant screen, the remaining time is not capped by the full
                     // span. For example, start 0, expiry 60000 and now 15000 give start(60000,
                     // 45000); a missing start gives a span of 0.
                     long initialTimeMillis = startedAt != null ? expiresAt.longValue() - startedAt.longValue() : 0L;
                     long timeLeft = expiresAt - currentTime;
                     if (timeLeft > 0L) {
                        ((PreBookingState)state).countdown.start(initialTimeMillis, timeLeft);
                        return;
                     }

                     ((PreBookingState)state).countdown.stop();
                  }
               }
               return;
            }
            default:
               return;
         }
      }

      super.handleEvent(event);
   }

   @Override
   public final boolean isOfferVisible(OrderSource order) {
      return order.settings().supportsPreBooking;
   }

   @Override
   public final BookingType bookingType() {
      return BookingType.PRE_BOOKING;
   }

   @Override
   public final void onLoadingChanged(boolean value) {
      super.onLoadingChanged(value);
      ViewState state = this.state;
      ((PreBookingState)state).acceptButton.setEnabled(!value);
      ((PreBookingState)state).seeLaterButton.setEnabled(!value);
      ((PreBookingState)state).seeLaterIcon.setEnabled(!value);
   }

   @Override
   public final void bindOffer(OrderSource order) {
      super.bindOffer(order);
      RideContext session = this.context;
      DateFormats formats = session.dateFormats();
      long start = order.startTime();
      String startTxt = formats.dateTimeFormat.format(Long.valueOf(start));
      PreBookingState preState = (PreBookingState)this.state;
      preState.startLabel.setVisible(StringUtils.isNotBlank(startTxt));
      preState.startLabel.setValue(startTxt);
      String expiryTxt = OfferHelper.expiryText(order, this.strings(), session.durationFormatter());
      preState.expiryLabel.setVisible(StringUtils.isNotBlank(expiryTxt));
      preState.expiryLabel.setValue(expiryTxt);
      preState.vehicleText.setVisible(false);
      preState.bottomSecondaryText.setVisible(false);
      preState.manualEntry.setVisible(
         order.settings().billingMethod != BillingMethod.DISABLED && (BasePresenter.hasTripDetails(order) || BasePresenter.hasPriceDetails(order))
      );
   }

   public PreBookingPresenter(ViewHost host) {
      super(host);
   }
}
