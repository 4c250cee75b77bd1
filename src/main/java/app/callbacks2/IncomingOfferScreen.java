/*
 * Drives the screen for an incoming order offer. It watches one OrderSource, reports accept state
 * and ring or stop sound events to the view through post, and schedules a delayed task for the
 * offer's end time. bindComponents fills the services and the ETA tracker that onEnter reads, and
 * onEnter then calls resetOffer and subscribes to offer-state, location and ETA streams, each kept
 * in scheduler. User choices arrive through handleAction, which updates OfferStateRegistry and
 * then refreshes, cancels or sends an ETA. Order changes arrive through the listener that the
 * constructor registers and onDetach removes.
 */
package app.callbacks2;

import app.analytics.Analytics;
import app.binding.TextBinding;
import app.booking.PresenterFactory;
import app.bubble.BubbleConfig;
import app.checks.Preconditions;
import app.context.AppContext;
import app.core.TimeUtils;
import app.dispatch2.ScreenPresenter;
import app.display.OfferDisplay;
import app.domain.AccountId;
import app.model.Event;
import app.domain.FormatSettings;
import app.domain.LatLngSearchKey;
import app.domain.LocationDetails;
import app.domain.LocationSource;
import app.domain.PlaceInfo;
import app.domain.TripPoints;
import app.driver.details.ActionPairFactory;
import app.driver.details.DeferredTaskRunner;
import app.driver.details.FunctionAdapter;
import app.driver.details.FunctionAdapter2;
import app.driver.details.MapperAdapter;
import app.driver3.OfferStateRegistry;
import app.estimation.EstimationCallback;
import app.events.OfferEstimationStateEvent;
import app.events.OfferAcceptState;
import app.events.OfferEstimationEvent;
import app.events.OfferSoundEvent;
import app.events.ScheduleModel;
import app.events4.CreditCardAction;
import app.events4.EstimationOfferAction;
import app.events4.EstimationOfferEvent;
import app.gateway.EstimationRequest;
import app.gateway.OfferGateway;
import app.logging.Logger2;
import app.map.MapItem;
import app.map.panel.EtaDisplay;
import app.map.panel.PointHistory;
import app.map.view.EtaTracker;
import app.map.view.MapDelegateWrapper;
import app.map.view.MapRenderer;
import app.model.Contact;
import model.DriverProfile;
import app.model.SessionMessage;
import app.offers.OrderSource;
import app.screen.ScreenData;
import app.session.SessionManager2;
import app.session.di.SessionComponents;
import app.ui.actions.Action;
import app.ui.actions.ViewHost;
import app.ui.factory.ActionRunner;
import app.ui.factory.ActionSupplier;
import app.util.GeoUtils;
import app.util.IndexedPair;
import app.util.StringUtils;
import app.util.TimeSource;
import java.util.ArrayList;
import java.util.Objects;

public final class IncomingOfferScreen extends AbstractOfferScreen {
   public EtaTracker etaSource;
   /**
    * When set, bindOffer pushes it with the offer's location into offerStateSubject.
    */
   public Event stopPoint;
   /**
    * Set only by the accept action; once true, resetOffer reports no acceptable or closed state
    * and always stops the sound.
    */
   public boolean offerAccepted;
   /**
    * bindOffer writes to it and the stream that onEnter builds reads from it, so values sent
    * before onEnter has subscribed are handled however this subject handles late subscribers.
    */
   public final Qh.b_2 offerStateSubject = Qh.b_2.E();
   public final PresenterRef offerListener;
   public Boolean pendingSoundFlag;
   public final long timeoutMillis;
   /**
    * Passed into the ScheduleModel that sendEstimationInfo posts; it may be null.
    */
   public Event destinationPoint;
   /**
    * Holds at most one scheduled expiry task, because resetOffer and onDetach remove the old one
    * before replacing or dropping it.
    */
   public DeferredTaskRunner pendingExpiry;

   public IncomingOfferScreen(AppContext context, OrderSource order) {
      super(context, order);
      this.offerListener = new PresenterRef(this);
      this.pendingSoundFlag = null;
      ((OrderSource)this.data).listeners.add(this.offerListener);
      SessionManager2 session = this.getSessionState();
      this.display.visible = true;
      this.stateHolder = session.chatController;
      // The timeout is derived from the session message and the driver's default radius.
      this.timeoutMillis = TimeUtils.computeTimeout((SessionMessage)session.sessionMessage, ((DriverProfile)session.driverProfile).defaultRadius);
      this.factory = new ActionPairFactory(25);
   }

   @Override
   public final void handleAction(Action action) {
      if (action.type == CreditCardAction.CUSTOM) {
         EstimationOfferEvent event = (EstimationOfferEvent)action.payload;
         ScreenData data = this.data;
         // Each ordinal of the payload's action is handled on its own, and unknown ordinals do
         // nothing.
         switch (((EstimationOfferAction)event.type).ordinal()) {
            case 0:
               OfferStateRegistry.updateOfferState(((OrderSource)data).getAccountId(), false, 2);
               this.refreshOffer();
               break;
            case 1:
               // The flag is set before resetOffer so that the state resetOffer posts already
               // shows acceptance: ringing && !offerAccepted is then false, so STOP_SOUND is sent.
               this.offerAccepted = true;
               this.resetOffer();
               OfferStateRegistry.updateOfferState(((OrderSource)data).getAccountId(), false, 4);
               this.refreshOffer();
               break;
            case 2:
               OrderSource order = (OrderSource)data;
               OfferStateRegistry.updateOfferState(order.getAccountId(), false, 3);
               // The order is cancelled through the map renderer before the screen finishes.
               this.offerService.cancel(order);
               this.finish();
               break;
            case 3:
               this.showEtaDialog(false);
               break;
            case 4:
               ActionRunner estimationService = this.estimationService;
               EstimationCallback resultCallback = new EstimationCallback(estimationService, 8);
               ActionSupplier fallbackSupplier = new ActionSupplier(estimationService, 4);
               // The estimation request gets a result callback and a fallback supplier, and the
               // resulting task is added to scheduler so that it is disposed with the screen.
               qh.g_2 estimation = estimationService.estimator.requestEstimation(this, resultCallback, fallbackSupplier);
               FunctionAdapter estimationFilter = new FunctionAdapter(23);
               rh.c_2[] estimationTasks = {d3.g_2.v(new Bh.h_2(4, estimation, estimationFilter)).o(new OfferHandler(this, 0), vh.e_2.f, vh.e_2.c)};
               this.scheduler.b(estimationTasks);
               break;
            case 5:
               // The payload has to be a Long; a null payload throws NullPointerException when
               // setEtaMillis unboxes it.
               this.setEtaMillis((Long)event.payload);
               break;
         }

      } else {
         super.handleAction(action);
      }
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Cancels a pending expiry so it cannot fire after the screen is gone.
      if (this.pendingExpiry != null) {
         this.handler.removeCallbacks(this.pendingExpiry);
         this.pendingExpiry = null;
      }

      ((OrderSource)this.data).listeners.remove(this.offerListener);
   }

   @Override
   public final void onEnter() {
      super.onEnter();
      SessionManager2 session = this.getSessionState();
      // resetOffer runs before any subscription, so the view gets the accept state and sound
      // decision first.
      this.resetOffer();
      int bubbleMode = BubbleConfig.mode;
      Analytics.track("Driver_IncomingOffer");
      this.loadEstimation();
      OrderSource order = (OrderSource)this.data;
      Contact contact = order.getContact();
      vh.b_2 emptyAction = vh.e_2.c;
      qh.k screenEvents = this.screenEvents;
      rh.b_2 disposables = this.scheduler;
      // The readiness check is subscribed only for auto-accept contacts, which matches
      // isSyncEnabled.
      if (contact != null && contact.autoAccept) {
         qh.k events = screenEvents.i();
         qh.k ready = Preconditions.checkAll(session, order, events);
         Dh.F0_2 readyObserver = new Dh.F0_2(new OfferHandler(this, 1), new OfferHandler(this, 2));
         ready.f(readyObserver);
         disposables.b(readyObserver);
      }

      MapperAdapter stateFilter = new MapperAdapter(9);
      qh.k filteredStates = d3.g_2.w(new Dh.d_2(this.offerStateSubject, stateFilter, 5));
      FunctionAdapter2 stateMapper = new FunctionAdapter2(9);
      // Offer-state values from bindOffer pass through two mapping stages before an OfferHandler
      // consumes them.
      qh.k states = d3.g_2.w(new Dh.d_2(filteredStates, stateMapper, 1)).y(new OfferHandler(this, 5));
      Of.c_2 onError = vh.e_2.f;
      Dh.F0_2 stateObserver = new Dh.F0_2(new OfferHandler(this, 6), onError);
      states.f(stateObserver);
      disposables.b(stateObserver);
      qh.k locationUpdates = (Qh.b_2)session.locationStore.subject;
      qh.k visibility = screenEvents.i().v();
      // The location stream is combined with a visibility stream that starts with TRUE, so the
      // location handler gets a visibility value before screenEvents emits one.
      qh.k combined = locationUpdates.j(qh.k.h(qh.k.q(Boolean.TRUE), visibility), false);
      Dh.F0_2 locationObserver = new Dh.F0_2(new OfferHandler(this, 3), onError);
      combined.f(locationObserver);
      qh.g_2 eta = this.etaSource.latestEta();
      FunctionAdapter etaFilter = new FunctionAdapter(10);
      // Reads the latest ETA from etaSource, so bindComponents must already have set it.
      disposables.b(locationObserver, d3.g_2.v(new Bh.q_2(eta, etaFilter, 0)).o(new OfferHandler(this, 4), onError, emptyAction));
   }

   @Override
   public final boolean isSubScreen() {
      return false;
   }

   @Override
   public final void bindComponents(SessionComponents components) {
      MapDelegateWrapper profileSource = components.mapDelegate;
      // getPlatformDelegate is called twice; actionRunner and estimationService each hold the
      // result of their own call.
      ActionRunner runner = profileSource.getPlatformDelegate();
      Preconditions.checkNotNull(runner);
      this.actionRunner = runner;
      this.offerService = (MapRenderer)components.mapViews.get();
      runner = profileSource.getPlatformDelegate();
      Preconditions.checkNotNull(runner);
      this.estimationService = runner;
      TimeSource timeSource = components.settings.getTimeSource();
      Preconditions.checkNotNull(timeSource);
      this.stateHolder = timeSource;
      // This is the only place that sets etaSource, which onEnter needs.
      this.etaSource = components.createLinkScope();
   }

   @Override
   public final boolean isSyncEnabled() {
      // Follows the contact's auto-accept flag; an order with no contact gives false.
      Contact contact = ((OrderSource)this.data).getContact();
      return contact != null && contact.autoAccept;
   }

   @Override
   public final void onOfferUpdated(OrderSource order) {
      super.onOfferUpdated(order);
      // A locked order that this screen still treats as pending is recorded in OfferStateRegistry
      // before the refresh.
      if (order.isLocked && this.pending) {
         OfferStateRegistry.updateOfferState(((OrderSource)this.data).getAccountId(), false, 2);
         this.refreshOffer();
      } else if (order.disposalState != null && !this.disposed) {
         // Dispatch's word that the offer has gone is told at once: refreshOffer reads it first.
         this.refreshOffer();
      }

   }

   @Override
   public final void resetOffer() {
      // Drops the earlier expiry so that only the timer for the current end time stays.
      if (this.pendingExpiry != null) {
         this.handler.removeCallbacks(this.pendingExpiry);
         this.pendingExpiry = null;
      }

      OrderSource order = (OrderSource)this.data;
      Long startTime = order.getStartTime();
      Long endTime = order.getEndTime();
      // Example: an unsettled order with an end time rings, while a settled order or one with no
      // end time does not.
      boolean ringing = !order.isSettled() && endTime != null;
      boolean settled = order.isSettled();
      boolean open = order.isOpenAt(this.stateHolder.now());
      // Example: open, not accepted, unsettled gives canAccept true, canAcceptUnsettled true and
      // closed false; if it is not open and not accepted, closed is true and both accept flags are
      // false.
      boolean canAccept = open && !this.offerAccepted;
      boolean canAcceptUnsettled = open && !this.offerAccepted && !settled;
      boolean closed = !open && !this.offerAccepted;
      boolean unsettled = !settled;
      OfferAcceptState acceptState = new OfferAcceptState(endTime, startTime, ringing, canAccept, canAcceptUnsettled, closed, unsettled, this.offerAccepted);
      this.post(OfferSoundEvent.CUSTOM, new OfferEstimationStateEvent(OfferEstimationEvent.UPDATE_OFFER_ACCEPT_STATE, acceptState));
      OfferSoundEvent soundEvent;
      if (ringing && !this.offerAccepted) {
         soundEvent = OfferSoundEvent.PLAY_SOUND;
         this.postEvent(soundEvent);
      } else {
         soundEvent = OfferSoundEvent.STOP_SOUND;
         this.post(soundEvent, Boolean.FALSE);
      }

      if (endTime != null) {
         // Example: endTime 10000 and now 4000 give 6000, so the task runs 6000 ms later; an end
         // time already passed gives a negative value and nothing is scheduled, while exactly now
         // gives 0 and the task runs at once.
         long remaining = endTime - this.stateHolder.now();
         if (remaining >= 0L) {
            this.pendingExpiry = new DeferredTaskRunner(this, 2);
            this.handler.postDelayed(this.pendingExpiry, remaining);
         }
      }

   }

   @Override
   public final void bindOffer() {
      ScreenData data = this.data;
      this.post(OfferSoundEvent.SET_OFFER_INFO, data);
      this.display.refresh();
      // Estimation info is sent on every bind, so pickup and dropoff changes reach the view.
      this.sendEstimationInfo((OrderSource)data);
      Event stop = this.stopPoint;
      if (stop != null) {
         TripPoints points = ((OrderSource)data).getLocation();
         Logger2 logger = GeoUtils.LOGGER;
         String address = null;
         Object target = null;
         // With no trip points the target stays null; otherwise it ends as a PlaceInfo whose
         // address is null when details are missing.
         if (points != null) {
            Event point = points.point;
            LocationDetails details = points.details;
            if (details != null) {
               address = details.address;
               target = address;
            }

            LatLngSearchKey position = GeoUtils.toLatLng(point);
            PlaceInfo place = new PlaceInfo();
            place.position = position;
            place.address = address;
            target = place;
         }

         this.offerStateSubject.e(new IndexedPair(stop, target));
      }

      // The ETA marker text is rebuilt last, after the display refresh.
      this.updateEtaText();
   }

   public final void setEtaMillis(Long etaMillis) {
      // Only the analytics event name depends on auto mode; the request sent afterwards is the
      // same.
      if (this.etaAutoMode) {
         int bubbleMode = BubbleConfig.mode;
         Analytics.track("Driver_ETASetupAuto_Set");
      } else {
         int bubbleMode = BubbleConfig.mode;
         Analytics.track("Driver_ETASetup_Set");
      }

      MapRenderer offerService = this.offerService;
      OrderSource order = (OrderSource)this.data;
      long millis = etaMillis;
      AccountId accountId = order.getAccountId();
      OfferGateway gateway = offerService.owner.gateway;
      EstimationRequest request = new EstimationRequest(gateway, accountId, millis);
      // The request task is added to scheduler so that it is disposed with the screen.
      rh.c_2[] requestTasks = {d3.g_2.t(new zh.f_2(request, 0)).i()};
      this.scheduler.b(requestTasks);
   }

   public final void updateEtaText() {
      Long pickupTime = ((OrderSource)this.data).getPickupTime();
      Event currentPoint = null;
      String etaText;
      // A null pickup time, or one of 100 or less, gives no ETA text, and the marker is then
      // hidden.
      if (pickupTime != null && pickupTime > 100L) {
         FormatSettings formatSettings = this.preferences.formatSettings;
         etaText = this.timeFormatter.forSettings(formatSettings).format(pickupTime.longValue(), true);
      } else {
         etaText = null;
      }

      OfferDisplay display = this.display;
      display.etaText = etaText;
      PointHistory history = display.history;
      boolean empty = history.points.isEmpty();
      ArrayList stops = display.stopsSource.getStops();
      Event markerPoint;
      if (StringUtils.isNonEmpty(stops)) {
         markerPoint = (Event)stops.get(0);
      } else {
         markerPoint = null;
      }

      boolean hasText = StringUtils.isNotBlank(display.etaText);
      EtaDisplay etaDisplay = display.etaDisplay;
      // The marker is shown only with non-blank text and either a tracked position or a first stop
      // to place it at.
      if (hasText && (!empty || markerPoint != null)) {
         ArrayList points = history.points;
         // Prefer the last tracked position over the first stop
         if (!empty) {
            LatLngSearchKey lastPosition = (LatLngSearchKey)points.get(points.size() - 1);
            LocationSource source = LocationSource.FUSED;
            Logger2 logger = GeoUtils.LOGGER;
            long now = System.currentTimeMillis();
            if (lastPosition != null) {
               // The event is stamped with the current wall-clock time and zero accuracy; if the
               // last history entry is null, the marker point becomes null.
               currentPoint = new Event(lastPosition.latitude, lastPosition.longitude, Long.valueOf(now));
               currentPoint.locationSource = source;
               currentPoint.accuracy = 0.0F;
            }

            markerPoint = currentPoint;
         }

         etaDisplay.setPoint(markerPoint);
         String text = display.etaText;
         // The binding is written and invalidated only when the text really changes, which avoids
         // needless redraws.
         if (!Objects.equals(etaDisplay.currentText, text)) {
            etaDisplay.currentText = text;
            TextBinding binding = etaDisplay.textBinding;
            if (binding != null && !Objects.equals((String)binding.text, text)) {
               binding.text = text;
               ((MapItem)binding.item).label = text;
               binding.invalidate();
            }
         }

         etaDisplay.setVisible(true);
      } else {
         etaDisplay.setVisible(false);
      }

   }

   public final void sendEstimationInfo(OrderSource order) {
      // Both times may be null; they come straight from the order, together with the destination
      // point.
      ScheduleModel schedule = new ScheduleModel(order.getPickupTime(), order.getDropoffTime(), this.destinationPoint);
      this.post(OfferSoundEvent.CUSTOM, new OfferEstimationStateEvent(OfferEstimationEvent.SET_ESTIMATION_INFO, schedule));
   }

   @Override
   public final ScreenPresenter createEntryView(ViewHost host) {
      // The presenter comes from the dependencies factory, and the host argument is not used.
      return (ScreenPresenter)((PresenterFactory)this.dependencies.presenters.dependencyFactory).get();
   }

}
