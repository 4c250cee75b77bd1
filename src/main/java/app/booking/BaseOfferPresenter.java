/*
 * Holds the offer-screen logic that both booking presenters share. It binds the close button, the
 * user-interaction signal and dialog results to credit-card actions. It reacts to offer sound
 * events by showing dialogs or by starting and cancelling the booking flow, and it fills the
 * offer's warning, pickup address and details section. Subclasses supply the booking type, may
 * narrow isOfferVisible, and pass to handleEvent the events they don't consume; the clock and flow
 * controller must be set before events that use them arrive.
 */
package app.booking;

import app.data.LocationInfo;
import app.data.OrderInfo;
import app.dialog.ConfirmRequest;
import app.dialog.Request;
import app.dialog.RequestBuilder;
import app.driver.DispatchingBiFunction;
import app.driver.services.BookingType;
import app.driver3.EventSupplier;
import app.events.EventWrapperG;
import app.events.OfferSoundEvent;
import app.events4.CreditCardAction;
import app.flow.FlowController;
import app.observe.StateObserver;
import app.offer.OfferHelper;
import app.option.ActionOption;
import order.OrderSource;
import app.presenter.ComponentBuilder;
import app.ride.RideContext;
import app.rx.Bindings;
import app.state.Settings;
import app.state.ViewState;
import app.tasks.SdkRequestHolder;
import app.text.StyledText;
import app.text.TextStyle;
import app.util.Clock;
import app.util.StringUtils;
import app.mvi.ViewHost;

public abstract class BaseOfferPresenter extends BasePresenter {
   /**
    * Set once an accept-related event reports true; after that, start requests in handleEvent no
    * longer start a flow.
    */
   public boolean acceptedOnce;
   /**
    * Set when the disposed-offer or accept-failed dialog is shown, and cleared by close, by event
    * 9, and by the unavailable and add-card dialogs; event 9 dismisses a dialog only while this is
    * set.
    */
   public boolean loading;
   /**
    * Records a start request that arrived before an offer was held; it is cleared when a flow
    * starts or is cancelled.
    */
   public boolean pendingLoad;
   public Clock clock;
   public FlowController flowController;

   /**
    * After the base constructor creates the state, sets the accept label and registers a state
    * observer of kind 1.
    */
   public BaseOfferPresenter(ViewHost viewHost) {
      super(viewHost);
      ((BaseOfferState)this.state).acceptButton.setValue(this.strings().acceptOffer());
      ((BaseOfferState)this.state).addObserver(new StateObserver(this, 1));
   }

   @Override
   public Bindings bindings() {
      // Dispatcher kind 25 routes bound component clicks into CreditCardAction events; subclasses
      // merge their own bindings with this result.
      ComponentBuilder componentVisibilityBuilder = new ComponentBuilder(this, new DispatchingBiFunction(25));
      BaseOfferState offerState = (BaseOfferState)this.state;
      componentVisibilityBuilder.bind(offerState.closeButton, CreditCardAction.EXIT);
      componentVisibilityBuilder.bind(offerState.userInteraction, CreditCardAction.USER_INTERACTED_WITH_APP);
      componentVisibilityBuilder.bindDialog(offerState.dialog.results);
      return componentVisibilityBuilder.build();
   }

   @Override
   public final void close() {
      // Resets loading before the base close so the flag does not carry over past the screen.
      this.loading = false;
      super.close();
   }

   /**
    * The base rule shows the pickup address for every offer; overriders can hide it per order.
    */
   public boolean isOfferVisible(OrderSource order) {
      return true;
   }

   public abstract BookingType bookingType();

   public void handleEvent(EventWrapperG event) {
      // Dispatches on the enum ordinal; ordinals not listed, such as 0, do nothing. Payloads are
      // cast and, in the Boolean cases, unboxed, so a null payload there throws.
      int ordinal = ((OfferSoundEvent)event.type).ordinal();
      TextStyle primaryStyle = TextStyle.PRIMARY;
      RideContext session = this.context;
      ViewState state = this.state;
      Object data = event.data;
      switch (ordinal) {
         case 1:
            this.onLoadingChanged((Boolean)data);
            return;
         case 2:
            this.bindOffer((OrderSource)data);
            return;
         // Start request: with an offer held, the flow for this screen's booking type starts at
         // once; without one, the request is only remembered in pendingLoad; once acceptedOnce is
         // set, the request is ignored.
         case 3:
            if (!this.acceptedOnce) {
               if (this.offerHolder.value != null) {
                  this.pendingLoad = false;
                  this.flowController.start(this.bookingType());
                  return;
               }
               this.pendingLoad = true;
            }
            break;
         // A true payload locks out future starts; any payload cancels the running flow and clears
         // the pending request.
         case 4:
            if ((Boolean)data) {
               this.acceptedOnce = true;
            }

            this.pendingLoad = false;
            this.flowController.cancel();
            return;
         case 5:
            this.close();
            return;
         // Offer-unavailable notice with a single OK option backed by event supplier kind 3.
         case 6: {
            this.loading = false;
            EventSupplier dismissSupplier = new EventSupplier(3);
            String okText = session.commonStrings().ok();
            ActionOption primary = new ActionOption(dismissSupplier, new StyledText(okText, primaryStyle));
            String message = this.strings().offerUnavailableText();
            ConfirmRequest request = new ConfirmRequest(null, message, primary);
            ((BaseOfferState)state).dialog.show(request);
            return;
         }
         // Disposed-offer notice; its OK yields the credit-card exit event that confirms disposal,
         // and loading is set so event 9 can dismiss it.
         case 7: {
            this.loading = true;
            RequestBuilder builder = new RequestBuilder(3);
            builder.title = this.strings().offerDisposedTitle();
            builder.message = this.strings().offerDisposedText();
            builder.addPrimaryAction(new ActionSupplier(1), session.commonStrings().ok());
            Request request = builder.build();
            ((BaseOfferState)state).dialog.show(request);
            return;
         }
         // Accept-failed notice; like case 7, it sets loading so event 9 can close it.
         case 8: {
            this.loading = true;
            EventSupplier acceptSupplier = new EventSupplier(28);
            String okText = session.commonStrings().ok();
            ActionOption primary = new ActionOption(acceptSupplier, new StyledText(okText, primaryStyle));
            String title = this.strings().acceptFailedTitle();
            String message = this.strings().acceptFailedText();
            ConfirmRequest request = new ConfirmRequest(title, message, primary);
            ((BaseOfferState)state).dialog.show(request);
            return;
         }
         // Dismisses the open dialog only when loading is set, so it closes the dialogs from cases
         // 7 and 8 but leaves the others up.
         case 9:
            if (this.loading) {
               ((BaseOfferState)state).dialog.dismiss();
               this.loading = false;
               return;
            }
            break;
         // Add-card prompt; the primary button uses event supplier kind 29, and cancel yields the
         // ADD_CREDIT_CARD_CANCELLED exit event.
         case 10: {
            this.loading = false;
            RequestBuilder builder = new RequestBuilder(3);
            builder.title = this.strings().addCardTitle();
            builder.message = this.strings().addCardText();
            builder.addPrimaryAction(new EventSupplier(29), this.strings().addCardButton());
            builder.addSecondaryAction(new ActionSupplier(0), session.commonStrings().cancel());
            Request request = builder.build();
            ((BaseOfferState)state).dialog.show(request);
            return;
         }
         default:
            break;
      }
   }

   /**
    * Marks the presenter busy, shows progress and disables reject and the countdown while loading;
    * subclasses extend this to update their own controls.
    */
   public void onLoadingChanged(boolean value) {
      this.busy = value;
      ViewState currentState = this.state;
      OfferState offerState = (OfferState)currentState;
      offerState.progress.setVisible(value);
      Settings rejectButton = offerState.rejectButton;
      boolean enabled = !value;
      rejectButton.setEnabled(enabled);
      ((BaseOfferState)currentState).countdown.setEnabled(enabled);
   }

   /**
    * Fills the common offer fields after the base bindSource call. The pickup address is the
    * formatted pickup from the order info, shown only when the offer is visible and formatting
    * gave a non-null text.
    */
   public void bindOffer(OrderSource order) {
      this.bindSource(order);
      SdkRequestHolder warning = OfferHelper.warningFor(order, this.strings());
      boolean hasWarning;
      if (warning != null) {
         hasWarning = true;
      } else {
         hasWarning = false;
      }

      BaseOfferState estimationState = (BaseOfferState)this.state;
      estimationState.warningText.setVisible(hasWarning);
      estimationState.warningIcon.setVisible(hasWarning);
      if (hasWarning) {
         estimationState.warningText.setValue(warning.value);
      }

      boolean visible = this.isOfferVisible(order);
      if (visible) {
         OrderInfo info = (OrderInfo)order.info;
         LocationInfo pickup;
         if (info != null) {
            pickup = info.pickup;
         } else {
            pickup = null;
         }

         String label;
         if (pickup != null) {
            label = StringUtils.formatAddress(pickup.address);
         } else {
            label = null;
         }

         estimationState.pickupAddress.setValue(label);
         estimationState.pickupAddress.setVisible(label != null);
      } else {
         estimationState.pickupAddress.setVisible(false);
         estimationState.pickupAddress.setValue(null);
      }

      OrderInfo info = (OrderInfo)order.info;
      LocationInfo pickup;
      if (info != null) {
         pickup = info.pickup;
      } else {
         pickup = null;
      }

      // The details section shows when the pickup address would be shown or a warning exists; for
      // example, a hidden offer with a warning still shows it.
      if ((pickup != null ? StringUtils.formatAddress(pickup.address) : null) != null && this.isOfferVisible(order) || hasWarning) {
         estimationState.details.setVisible(true);
         return;
      }

      estimationState.details.setVisible(false);
   }
}
