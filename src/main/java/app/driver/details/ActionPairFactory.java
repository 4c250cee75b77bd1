/*
 * Builds the object that pairs a key with a payload, and the kind fixed at construction picks the
 * target type. Kinds 0 to 28 each cast the key to one event-key enum and wrap it with the payload
 * in the matching event class. A presenter's kind must therefore match the keys it emits, or the
 * cast throws ClassCastException. Any other kind, negative ones included, treats both arguments as
 * Interval objects and returns a Boolean comparison instead of an event.
 */
package app.driver.details;

import app.commands.PaymentAction;
import app.commands.PaymentEvent;
import app.commands.RatingAction;
import app.commands.RatingEvent;
import app.commands.StatusAction;
import app.commands.StatusEvent;
import app.commands.TripAction;
import app.commands.TripEvent;
import app.data.Interval;
import app.events.BackButtonEvent;
import app.events.BackButtonStateEvent;
import app.events.ContactButtonEvent;
import app.events.ContactButtonStateEvent;
import app.events.ItemsEvent;
import app.events.ItemsStateEvent;
import app.events.JobListEvent;
import app.events.JobListStateEvent;
import app.events.LocationPermissionEvent;
import app.events.LocationPermissionStateEvent;
import app.events.MenuEvent;
import app.events.MenuStateEvent;
import app.events.OfferSoundEvent;
import app.events.OfferSoundStateEvent;
import app.events.OnboardingEvent;
import app.events.OnboardingStateEvent;
import app.events.OrderCardEvent;
import app.events.OrderCardStateEvent;
import app.events.OrderStatusEvent;
import app.events.OrderStatusStateEvent;
import app.events.PreorderEvent;
import app.events.PreorderStateEvent;
import app.events.ProfileEditEvent;
import app.events.ProfileEditStateEvent;
import app.events.ProfileEvent;
import app.events.ProfileStateEvent;
import app.events.RecipientSearchEvent;
import app.events.RecipientSearchStateEvent;
import app.events.SubscriptionEvent;
import app.events.SubscriptionStateEvent;
import app.events.TimeEvent;
import app.events.TimeEventMessage;
import app.events.TimeSettingsEvent;
import app.events.TimeSettingsStateEvent;
import app.events.TransferEvent;
import app.events.TransferStateEvent;
import app.events.VehiclePhotoViewEvent;
import app.events.VehiclePhotoViewEventMessage;
import app.events.WorkingRadiusEvent;
import app.events.WorkingRadiusStateEvent;
import app.events4.PhotoLicenseAction;
import app.events4.PhotoLicenseEvent;
import app.events4.RadiusAction;
import app.events4.RadiusEvent;
import app.events4.VehicleEditAction;
import app.events4.VehicleEditEvent;
import app.events4.VehiclePhotoAction;
import app.events4.VehiclePhotoEvent;
import app.events.FlowAction;
import app.signup.SignUpAction;

import java.util.function.BiFunction;

/**
 * Because the BiFunction is raw, the compiler checks no argument types; every cast happens inside
 * apply at call time.
 */
public final class ActionPairFactory implements BiFunction {
   /**
    * Selects the branch of apply; it is final, so one instance always builds the same kind of
    * result.
    */
   public final int kind;

   public ActionPairFactory(int i) {
      this.kind = i;
   }

   @Override
   public final Object apply(Object key, Object payload) {
      switch (this.kind) {
         case 0:
            return new RatingEvent((RatingAction) key, payload);
         case 1:
            return new ProfileStateEvent((ProfileEvent) key, payload);
         case 2:
            return new JobListStateEvent((JobListEvent) key, payload);
         case 3:
            return new OrderCardStateEvent((OrderCardEvent) key, payload);
         case 4:
            return new RecipientSearchStateEvent((RecipientSearchEvent) key, payload);
         case 5:
            return new ContactButtonStateEvent((ContactButtonEvent) key, payload);
         case 6:
            return new PreorderStateEvent((PreorderEvent) key, payload);
         case 7:
            return new BackButtonStateEvent((BackButtonEvent) key, payload);
         case 8:
            return new TransferStateEvent((TransferEvent) key, payload);
         case 9:
            return new ItemsStateEvent((ItemsEvent) key, payload);
         case 10:
            return new MenuStateEvent((MenuEvent) key, payload);
         case 11:
            return new OnboardingStateEvent((OnboardingEvent) key, payload);
         case 12:
            return new SubscriptionStateEvent((SubscriptionEvent) key, payload);
         case 13:
            return new TimeSettingsStateEvent((TimeSettingsEvent) key, payload);
         case 14:
            return new TimeEventMessage((TimeEvent) key, payload);
         case 15:
            return new PaymentEvent((PaymentAction) key, payload);
         case 16:
            return new VehiclePhotoViewEventMessage((VehiclePhotoViewEvent) key, payload);
         case 17:
            return new ProfileEditStateEvent((ProfileEditEvent) key, payload);
         case 18:
            return new WorkingRadiusStateEvent((WorkingRadiusEvent) key, payload);
         case 19:
            return new LocationPermissionStateEvent((LocationPermissionEvent) key, payload);
         case 20: {
            PhotoLicenseAction photoLicenseAction = (PhotoLicenseAction) key;
            // Kind 20 is the only case that nests. The PhotoLicenseEvent is wrapped again in a
            // FlowAction tagged SignUpAction.CUSTOM, so the caller receives a FlowAction rather
            // than the photo-license event itself.
            return new FlowAction(SignUpAction.CUSTOM, new PhotoLicenseEvent(photoLicenseAction, payload));
         }
         case 21:
            return new StatusEvent((StatusAction) key, payload);
         case 22:
            return new VehiclePhotoEvent((VehiclePhotoAction) key, payload);
         case 23:
            return new TripEvent((TripAction) key, payload);
         case 24:
            return new OrderStatusStateEvent((OrderStatusEvent) key, payload);
         case 25:
            // Kinds 25 and 26 both produce OfferSoundStateEvent with the same cast, so either kind
            // accepts OfferSoundEvent keys.
            return new OfferSoundStateEvent((OfferSoundEvent) key, payload);
         case 26:
            return new OfferSoundStateEvent((OfferSoundEvent) key, payload);
         case 27:
            return new RadiusEvent((RadiusAction) key, payload);
         case 28:
            return new VehicleEditEvent((VehicleEditAction) key, payload);
         default: {
            // Here both arguments must be Interval values rather than a key and a payload; a
            // payload of any other type throws ClassCastException.
            Interval first = (Interval) key;
            Interval second = (Interval) payload;
            long firstId = first.id;
            long secondId = second.id;
            // True only when ids and types are equal and J9.k.l returns true for the two names
            // with false as the third argument. Because && short-circuits, the name call runs only
            // after id and type already match. The result is returned as an autoboxed Boolean.
            return firstId == secondId && first.type == second.type && J9.k.l(first.name, second.name, false);
         }
      }
   }
}
