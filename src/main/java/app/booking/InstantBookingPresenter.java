/*
 * Adds bidding and time estimation for instant-booking offers on top of the shared offer logic.
 * onEvent unwraps CUSTOM events into estimation events and handles them here: the duration dialog,
 * permission and countdown updates, distance and duration text, and bid-step highlighting. Every
 * other event goes to the base handleEvent. The flags taken from the estimation model combine with
 * busy in updateToggles, which runs on both model updates and loading changes.
 */
package app.booking;

import app.data.BillingMethod;
import app.data.OrderInfo;
import app.data.VehicleInfo;

import app.dialog.ListRequest;

import app.driver.DispatchingBiFunction;
import app.driver.services.BookingType;
import app.driver3.EventSupplier;

import app.events.OfferEstimationEvent;
import app.events.EstimationModel;
import app.events.EventWrapperG;
import app.events.OfferEstimationStateEvent;
import app.events.OfferSoundEvent;
import app.events.ScheduleModel;

import app.events4.EstimationOfferAction;

import app.format.DistanceLocalizer;
import formatters.DurationFormatter;

import app.geo.GeoPoint;

import app.text.Texts;

import app.log.Logger;

import app.option.ActionOption;

import app.order.BaseOrderSource;
import order.OrderSource;

import app.presenter.ComponentBuilder;

import app.ride.RideContext;

import app.rx.Bindings;

import app.state.Countdown;
import app.state.Filter;
import app.state.Settings;
import app.state.Source;
import app.state.ViewState;

import app.text.StyledText;
import app.text.TextStyle;

import app.ui.DialogController;

import app.util.LoggerHolder;

import app.view.StateEvent;
import app.mvi.ViewHost;

import java.util.ArrayList;

public final class InstantBookingPresenter extends BaseOfferPresenter {
   // Minute choices offered in the estimation dialog.
   public static final int[] MINUTE_OPTIONS = new int[]{2, 3, 5, 7, 10, 12, 15, 20};
   /**
    * Permission flags copied from the latest estimation model; they stay false until the first
    * model arrives, so the accept and price controls start disabled and hidden.
    */
   public boolean canAccept;
   public boolean canReject;
   public boolean canBid;
   public boolean isBidClosed;

   /**
    * Recomputes control state from the flags and busy. Accept is enabled when canAccept holds and
    * the presenter is not busy, but it is visible only when canReject holds and bidding is open.
    * The price control is enabled when canBid holds and the presenter is not busy, and it is
    * visible only once bidding is closed.
    */
   public final void updateToggles() {
      ViewState state = this.state;
      ((InstantBookingState)state).acceptButton.setEnabled(this.canAccept && !this.busy);
      ((InstantBookingState)state).acceptButton.setVisible(this.canReject && !this.isBidClosed);
      ((InstantBookingState)state).price.setEnabled(this.canBid && !this.busy);
      ((InstantBookingState)state).price.setVisible(this.isBidClosed);
   }

   @Override
   public final Bindings bindings() {
      // Dispatcher kind 26 routes the reject, accept, bid and estimation controls to
      // EstimationOfferAction values; the result is merged with the base bindings.
      ComponentBuilder componentVisibilityBuilder = new ComponentBuilder(this, new DispatchingBiFunction(26));
      InstantBookingState instantState = (InstantBookingState)this.state;
      componentVisibilityBuilder.bind(instantState.rejectButton, EstimationOfferAction.REJECT_OFFER);
      componentVisibilityBuilder.bind(instantState.acceptButton, EstimationOfferAction.ACCEPT_OFFER);
      componentVisibilityBuilder.bind(instantState.price, EstimationOfferAction.BID_OFFER);
      componentVisibilityBuilder.bind(instantState.estimationButton, EstimationOfferAction.OPEN_CUSTOM_ESTIMATION_PAGE);
      Bindings bindings = componentVisibilityBuilder.build();
      return Bindings.merge(super.bindings(), bindings);
   }

   @Override
   public final ViewState createState() {
      // Creates the subclass-only components, each with its own value supplier kind from 15 to 21;
      // the shared components come from the base state.
      InstantBookingState instantState = new InstantBookingState(this);
      instantState.estimationButton = new Filter(instantState, new ValueSupplier(15));
      instantState.priceInfo = new Source(instantState, new ValueSupplier(16));
      instantState.surgeText = new Source(instantState, new ValueSupplier(17));
      instantState.bidStep = new Source(instantState, new ValueSupplier(18));
      instantState.estimation = new Settings(instantState, new ValueSupplier(19));
      instantState.meterBadge = new Settings(instantState, new ValueSupplier(20));
      instantState.price = new Filter(instantState, new ValueSupplier(21));
      return instantState;
   }

   @Override
   public final void onEvent(StateEvent stateEvent) {
      EventWrapperG event = (EventWrapperG)stateEvent;
      // CUSTOM events are consumed here whatever their inner type, so they never reach the base
      // handler.
      if (event.type == OfferSoundEvent.CUSTOM) {
         StateEvent wrapperEvent = (OfferEstimationStateEvent)event.data;
         int ordinal = ((OfferEstimationEvent)wrapperEvent.type).ordinal();
         RideContext session = this.context;
         ViewState state = this.state;
         Object data = wrapperEvent.data;
         switch (ordinal) {
            // Estimation dialog: one option per entry of MINUTE_OPTIONS, a cancel option via event
            // supplier kind 3, and a custom option via action supplier kind 2.
            case 0: {
               ArrayList<ActionOption> options = new ArrayList<>();
               EventSupplier cancelSupplier = new EventSupplier(3);
               String cancelText = session.commonStrings().cancel();
               TextStyle primaryStyle = TextStyle.PRIMARY;
               ActionOption cancel = new ActionOption(cancelSupplier, new StyledText(cancelText, primaryStyle));
               ActionSupplier customSupplier = new ActionSupplier(2);
               String customText = this.strings().customEstimationButton();
               ActionOption custom = new ActionOption(customSupplier, new StyledText(customText, primaryStyle));
               String subtitle = this.strings().estimationDialogTitle();
               int[] minuteOptions = MINUTE_OPTIONS;

               for (int i = 0; i < minuteOptions.length; i++) {
                  // Converts minutes to milliseconds, for example 7 becomes 420000; the long
                  // literal keeps the product in long arithmetic.
                  long durationMillis = minuteOptions[i] * 60000L;
                  String label = session.durationFormatter().format(durationMillis);
                  EstimationActionSupplier choice = new EstimationActionSupplier(durationMillis);
                  options.add(new ActionOption(choice, new StyledText(label, TextStyle.SECONDARY)));
               }

               DialogController dialog = ((InstantBookingState)state).dialog;
               dialog.show(new ListRequest(null, options, cancel, custom, subtitle));
               return;
            }
            // Model update: stores the flags, shows or hides the countdown and refreshes the
            // toggles before deciding whether to run the countdown.
            case 1: {
               EstimationModel model = (EstimationModel)data;
               this.canAccept = model.canAccept;
               this.canReject = model.canReject;
               this.canBid = model.canBid;
               this.isBidClosed = model.bidClosed;
               InstantBookingState instantState = (InstantBookingState)state;
               boolean show = model.showCountdown;
               instantState.countdown.setVisible(show);
               this.updateToggles();
               long now = this.clock.now();
               Countdown countdown = instantState.countdown;
               if (show) {
                  Long expiresAt = model.expiresAt;
                  // Runs only for a known, future, unpaused expiry; if the countdown is shown but
                  // these checks fail, it is left as it is and the expired label is not touched.
                  if (expiresAt != null && now < expiresAt && !model.paused) {
                     Long startedAt = model.startedAt;
                     long maxTimeLeft;
                     if (startedAt != null) {
                        // The full span is expiresAt minus startedAt, or 0 without a start, and
                        // the remaining time is capped at that span. For example, startedAt 1000,
                        // expiresAt 31000 and now 5000 give start(30000, 26000); now 0 would give
                        // 31000, capped to 30000.
                        maxTimeLeft = expiresAt - startedAt;
                     } else {
                        maxTimeLeft = 0L;
                     }

                     long timeLeft = expiresAt - now;
                     countdown.start(maxTimeLeft, timeLeft > maxTimeLeft ? maxTimeLeft : timeLeft);
                     return;
                  }
               }

               // Only a hidden countdown is stopped and marked expired.
               if (!show) {
                  countdown.stop();
                  instantState.expiredLabel.setVisible(true);
               }
               return;
            }
            // Schedule update: startTime is used as a distance and shown only from 100 upward;
            // endTime is used as a duration and shown as ? when absent.
            case 2: {
               ScheduleModel schedule = (ScheduleModel)data;
               Long distance = schedule.startTime;
               String distanceText = null;
               DistanceLocalizer localizer = session.distanceLocalizer(null);
               if (distance != null && distance >= 100L) {
                  distanceText = localizer.format(distance.longValue(), true);
               }

               DurationFormatter durationFormatter = session.durationFormatter();
               Long duration = schedule.endTime;
               String durationText;
               if (duration == null) {
                  durationText = "?";
               } else {
                  // Durations under a minute are raised to 60000 before formatting, so 30000
                  // displays as one minute.
                  durationText = durationFormatter.format(Math.max(duration.longValue(), 60000L));
               }

               Logger logger = LoggerHolder.logger;
               app.model.Event location = schedule.repeat;
               // Imprecise locations mark the estimate as approximate.
               String estimationText = location == null || !(location.accuracy <= 75.0F) ? Texts.concat("~", durationText) : durationText;
               InstantBookingState instantState = (InstantBookingState)state;
               instantState.priceInfo.setValue(distanceText);
               instantState.priceInfo.setVisible(distanceText != null);
               instantState.estimationButton.setValue(estimationText);
               return;
            }
            // Posts the Boolean payload to the bid-step highlight stream unchanged.
            case 3: {
               Settings bidStep = ((InstantBookingState)state).bidStep;
               Boolean highlighted = (Boolean)data;
               bidStep.highlighted.post(highlighted);
               return;
            }
            default:
               return;
         }
      }

      super.handleEvent(event);
   }

   @Override
   public final boolean canHandle(BaseOrderSource source) {
      return ((OrderSource)source).settings().supportsBidding;
   }

   @Override
   public final BookingType bookingType() {
      return BookingType.INSTANT_BOOKING;
   }

   @Override
   public final void onLoadingChanged(boolean value) {
      super.onLoadingChanged(value);
      this.updateToggles();
   }

   @Override
   public final void bindOffer(OrderSource order) {
      super.bindOffer(order);
      double surgeFactor = order.surgeFactor();
      InstantBookingState instantState = (InstantBookingState)this.state;
      boolean manualEntryVisible = true;
      instantState.estimation.setVisible(surgeFactor > 1.0);
      RideContext session = this.context;
      instantState.surgeText.setValue(session.surgeFormatter().format(surgeFactor));
      instantState.meterBadge.setVisible(order.pricing().meterId != null);
      instantState.expiredLabel.setVisible(false);
      OrderInfo info = (OrderInfo)order.info;
      VehicleInfo vehicle;
      if (info != null) {
         vehicle = info.vehicle;
      } else {
         vehicle = null;
      }

      if (vehicle == null) {
         instantState.vehicleText.setVisible(false);
      } else {
         instantState.vehicleText.setVisible(true);
         // Vehicle text joins the brand name with the unit name of the distance localizer for the
         // vehicle's country.
         String vehicleText = session.brands().nameOf(vehicle.brandId) + "/" + session.distanceLocalizer(vehicle.countryId).unitName;
         instantState.vehicleText.setValue(vehicleText);
      }

      Settings manualEntry = instantState.manualEntry;
      // Manual entry is hidden when billing is disabled. Otherwise it is hidden only if there is
      // no surge above 1.0, no meter, no price details, no vehicle and no trip details; for
      // example, a surge of 1.2 alone keeps it visible.
      if (order.settings().billingMethod != BillingMethod.DISABLED) {
         if (!(order.surgeFactor() > 1.0) && order.pricing().meterId == null && !BasePresenter.hasPriceDetails(order)) {
            OrderInfo current = (OrderInfo)order.info;
            if ((current != null ? current.vehicle : null) == null && !BasePresenter.hasTripDetails(order)) {
               manualEntryVisible = false;
            }
         }
      } else {
         manualEntryVisible = false;
      }

      manualEntry.setVisible(manualEntryVisible);
   }

   public InstantBookingPresenter(ViewHost host) {
      super(host);
   }
}
