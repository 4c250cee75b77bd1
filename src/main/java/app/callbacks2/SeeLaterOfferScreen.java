/*
 * Drives the screen for an offer shown in "see later" mode. The constructor marks the order as
 * shown, and only the first showing may ring: resetOffer plays or stops the sound and schedules
 * pendingUpdate for the end time, or for 15 seconds after the start time. onEnter subscribes a
 * readiness check with an adapter given the callback registry, and onDetach disposes every
 * registry entry and removes the pending task. handleAction refreshes, cancels and finishes, or
 * just finishes.
 */
package app.callbacks2;

import app.booking.PresenterFactory;
import app.checks.Preconditions;
import app.context.AppContext;
import app.dispatch2.ScreenPresenter;
import app.driver.ListenerAdapter;
import app.driver.details.ActionPairFactory;
import app.driver.details.DeferredTaskRunner;
import app.driver.details.TaggedDispatcher;
import app.driver.services.ConnectionEvent;
import app.events.OfferExitStateEvent;
import app.events.OfferExitEvent;
import app.events.OfferSoundEvent;
import app.events.TimeRangeModel;
import app.events4.CreditCardAction;
import app.events4.OfferDecision;
import app.events4.OfferDecisionEvent;
import app.map.panel.PanelController;
import app.map.view.MapDelegateWrapper;
import app.map.view.MapRenderer;
import app.orders.OrderSource;
import app.registry.CallbackRegistry;
import app.session.SessionManager2;
import app.session.di.SessionComponents;
import app.ui.actions.Action;
import app.ui.actions.ViewHost;
import app.ui.factory.ActionRunner;
import app.util.TimeSource;
import java.util.HashMap;
import java.util.Iterator;

public final class SeeLaterOfferScreen extends AbstractOfferScreen {
   /**
    * True when an earlier screen had already marked this order, which turns off all sound handling
    * in resetOffer.
    */
   public final boolean offerAlreadyShown;
   /**
    * Entries are disposed and cleared in onDetach.
    */
   public final CallbackRegistry disposables;
   /**
    * One task instance is reused, so removeCallbacks in resetOffer and onDetach can always find
    * it.
    */
   public final DeferredTaskRunner pendingUpdate;
   public final TimeSource clock;

   public SeeLaterOfferScreen(AppContext context, OrderSource order, boolean compact) {
      super(context, order);
      CallbackRegistry registry = new CallbackRegistry();
      registry.entries = new HashMap<>();
      this.disposables = registry;
      this.pendingUpdate = new DeferredTaskRunner(this, 3);
      this.clock = this.getSessionState().chatController;
      boolean alreadyShown;
      // Marks the order on first display; any later screen built for the same order sees the flag
      // and stays silent.
      if (!order.hasFlag) {
         order.hasFlag = true;
         alreadyShown = false;
      } else {
         alreadyShown = true;
      }

      this.offerAlreadyShown = alreadyShown;
      this.factory = new ActionPairFactory(26);
      // The compact argument is inverted: a non-compact screen asks for the full-width see-later
      // button.
      this.post(OfferSoundEvent.CUSTOM, new OfferExitStateEvent(OfferExitEvent.SHOW_SEE_LATER_AS_FULL_BUTTON, !compact));
   }

   @Override
   public final void handleAction(Action action) {
      if (action.type == CreditCardAction.CUSTOM) {
         // Ordinal 0 refreshes, 1 cancels the order and closes, and 2 closes without cancelling.
         switch (((OfferDecision)((OfferDecisionEvent)action.payload).type).ordinal()) {
            case 0:
               this.refreshOffer();
               break;
            case 1:
               this.offerService.cancel((OrderSource)this.order);
               this.finish();
               break;
            case 2:
               this.finish();
         }

      } else {
         super.handleAction(action);
      }
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      this.handler.removeCallbacks(this.pendingUpdate);
      HashMap entries = this.disposables.entries;
      Iterator iterator = entries.values().iterator();

      // Calls c on every stored entry before the map is cleared, so nothing stays registered after
      // detach.
      while(iterator.hasNext()) {
         rh.c_2 disposable = (rh.c_2)iterator.next();
         disposable.c();
      }

      entries.clear();
   }

   @Override
   public final void onEnter() {
      super.onEnter();
      this.resetOffer();
      this.loadEstimation();
      // Posts ALLOW_EXIT with true through setWorking.
      this.setWorking(true);
      SessionManager2 session = this.getSessionState();
      OrderSource order = (OrderSource)this.order;
      // The readiness check gets a single TRUE value as its trigger stream.
      qh.k ready = Preconditions.checkAll(session, order, qh.k.q(Boolean.TRUE));
      TaggedDispatcher readyHandler = new TaggedDispatcher(this, 24);
      // The adapter receives the registry that onDetach empties, along with the handler used for
      // the result.
      ListenerAdapter tracker = new ListenerAdapter(9, this.disposables, readyHandler);
      qh.k tracked = d3.g_2.w(new Dh.d_2(ready, tracker, 4));
      Of.a_2 onError = vh.e_2.e;
      tracked.f(new Dh.F0_2(readyHandler, onError));
   }

   @Override
   public final void onSettingChanged(ConnectionEvent event) {
      super.onSettingChanged(event);
      if (event == ConnectionEvent.TIMEZONE) {
         // A timezone change rebinds the offer.
         this.bindOffer();
      }

   }

   @Override
   public final void bindComponents(SessionComponents components) {
      MapDelegateWrapper profileSource = components.mapDelegate;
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
   }

   @Override
   public final void setWorking(boolean working) {
      // The flag is stored and posted with ALLOW_EXIT so the view matches it.
      this.working = working;
      this.post(OfferSoundEvent.CUSTOM, new OfferExitStateEvent(OfferExitEvent.ALLOW_EXIT, working));
   }

   @Override
   public final void resetOffer() {
      // Cancels a pending update before the times are read again.
      this.handler.removeCallbacks(this.pendingUpdate);
      OrderSource order = (OrderSource)this.order;
      Long startTime = order.getStartTime();
      Long endTime = order.getEndTime();
      boolean ringing = !order.isSettled() && endTime != null;
      long now = this.clock.now();
      TimeRangeModel timeRange = new TimeRangeModel(endTime, startTime, ringing);
      this.post(OfferSoundEvent.CUSTOM, new OfferExitStateEvent(OfferExitEvent.UPDATE_OFFER_ACCEPT_STATE, timeRange));
      // Repeat showings post only the time range and never play or stop sound.
      if (!this.offerAlreadyShown) {
         OfferSoundEvent stopSound = OfferSoundEvent.STOP_SOUND;
         OfferSoundEvent playSound;
         if (endTime != null) {
            long remaining = endTime - this.clock.now();
            // A strictly positive value is required, so an end time equal to now stops the sound.
            if (remaining > 0L) {
               this.handler.postDelayed(this.pendingUpdate, remaining);
               playSound = OfferSoundEvent.PLAY_SOUND;
               this.postEvent(playSound);
            } else {
               this.post(stopSound, Boolean.FALSE);
            }
         } else {
            // Without an end time, ring for 15 seconds after the start time
            long remaining;
            if (startTime != null) {
               // Example: a start 5000 ms ago gives 10000 ms of ringing; a start 20000 ms ago
               // gives -5000, and the sound is stopped.
               remaining = 15000L - (now - startTime);
            } else {
               // With neither time known, the remaining time is 0, so the sound is stopped.
               remaining = 0L;
            }

            if (remaining > 0L) {
               this.handler.postDelayed(this.pendingUpdate, remaining);
               playSound = OfferSoundEvent.PLAY_SOUND;
               this.postEvent(playSound);
            } else {
               this.post(stopSound, Boolean.FALSE);
            }
         }
      }

   }

   @Override
   public final void bindOffer() {
      this.post(OfferSoundEvent.SET_OFFER_INFO, this.order);
      this.display.refresh();
      PanelController panel = this.display;
      // Sets panel mode 3 and shows the panel on each bind.
      panel.setMode(3);
      panel.show(true, true);
   }

   @Override
   public final ScreenPresenter createEntryView(ViewHost host) {
      // The presenter comes from the dependencies' pre-presenter factory, and the host argument is
      // not used.
      return (ScreenPresenter)((PresenterFactory)this.dependencies.presenters.prePresenterFactory).get();
   }
}
