/*
 * Reacts to offer-screen stream values on behalf of one IncomingOfferScreen, with kind deciding
 * what a value means. As a consumer, kinds 0–4 set the ETA, draw the trip route, log errors, track
 * the driver's location and mark the dropoff. Any other kind treats the value as a
 * route-plus-origin pair that updates the order's estimate and every listening presenter. As a
 * function, kind 5 turns a (location, destination) pair into an estimation stream that nests a
 * kind-7 handler. Any other kind builds a StopsState from a stop list and the order's waypoints.
 */
package app.callbacks2;

import Dh.F_2;

import app.errors.ThrowableClassifier;
import app.events.OfferEstimationStateEvent;
import app.events.OfferEstimationEvent;
import app.events.OfferSoundEvent;
import app.geo.GeoHelper;
import app.map.MapPresenter;
import app.map.markers.LocationMarker;
import app.map.markers.NamedMarker;
import app.mappers.OptionalMapFunction;
import app.mappers.PairFunction;
import app.mappers.PredicateFunction;
import app.model.Coordinates;
import app.model.Destination;
import app.model.Event;
import app.model.Place;
import app.model.Stop;
import app.offers.OrderSource;
import app.orders.OrderModel;
import app.routing.RouteResult;
import app.stops.StopsState;
import app.util.GeoUtils;
import app.util.IndexedPair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class OfferHandler implements th.f_2, th.h_2 {
    /**
     * Chosen once by the creator and never changed, so a single instance always takes the same
     * branch.
     */
    public final int kind;
    public final IncomingOfferScreen owner;

    public OfferHandler(IncomingOfferScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        Event noLocation = null;
        IncomingOfferScreen owner = this.owner;
        switch (kind) {
            case 0:
                // The value must be a Long, or the cast throws.
                owner.setEtaMillis((Long) o);
                return;
            case 1:
                {
                    ArrayList route = ((RouteResult) o).getPoints();
                    MapPresenter map = owner.orderManager;
                    map.setRoute(map.tripRoute, route);
                    return;
                }
            case 2:
                {
                    Throwable error = (Throwable) o;
                    // Network failures are dropped without logging, and only other errors reach
                    // the log.
                    if (!ThrowableClassifier.isNetworkError(error)) {
                        owner.log.logError("Error on getEstimationTripRouteORx.", error);
                    }
                    return;
                }
            case 3:
                {
                    Event location = (Event) o;
                    owner.destinationPoint = location;
                    MapPresenter map = owner.orderManager;
                    Event copy;
                    if (location != null) {
                        // The map keeps its own copy of the location, while the owner's
                        // destinationPoint holds the original object.
                        copy = location.copy();
                    } else {
                        copy = null;
                    }
                    map.currentLocation = copy;
                    boolean mapReady = map.mapReady;
                    boolean outside = false;
                    // The marker moves only once the map is ready, and it is hidden when the
                    // location is null.
                    if (mapReady) {
                        LocationMarker marker = map.locationMarker;
                        marker.setPosition(copy);
                        marker.setVisible(copy != null);
                    }
                    // The first non-null location positions the camera and sets cameraPositioned.
                    // From then on, every update calls updateCamera(true, true) instead.
                    if (!map.cameraPositioned) {
                        if (map.currentLocation != null) {
                            map.cameraPositioned = true;
                            map.updateCamera(false, true);
                        }
                    } else {
                        map.updateCamera(true, true);
                    }
                    Event stopPoint = owner.stopPoint;
                    OrderModel order = owner.order;
                    // The stop point is replaced when none exists or the new location is more than
                    // 250 units away by GeoUtils.distance. For example, a move of 300 replaces it
                    // and emits a (location, destination) pair, while a move of 100 does nothing.
                    // A null location with a null stop point stores null but emits nothing.
                    if (stopPoint == null || location != null && GeoUtils.distance(stopPoint, location) > 250.0F) {
                        owner.stopPoint = location;
                        if (location != null) {
                            Stop stop = ((OrderSource) order).getDropoffStop();
                            GeoHelper helper = GeoUtils.helper;
                            Destination destination;
                            if (stop == null) {
                                destination = null;
                            } else {
                                Event stopLocation = stop.location;
                                Place place = stop.place;
                                String address = place != null ? place.address : null;
                                Coordinates coordinates = GeoUtils.toCoordinates(stopLocation);
                                // Built only when a dropoff stop exists. The address stays null if
                                // the stop has no place.
                                destination = new Destination();
                                destination.coordinates = coordinates;
                                destination.address = address;
                            }
                            IndexedPair pair = new IndexedPair(location, destination);
                            owner.offerStateSubject.e(pair);
                        }
                    }
                    // Runs only while pendingSoundFlag is null, so only the first location update
                    // computes the flag. It becomes true when the distance from the dropoff to the
                    // location exceeds owner.timeoutMillis, and false otherwise. The result is
                    // sent as SET_OFFER_OUTSIDE_WORKING_RADIUS.
                    if (owner.pendingSoundFlag == null) {
                        Stop stop = ((OrderSource) order).getDropoffStop();
                        Boolean outsideRadius = owner.pendingSoundFlag = GeoUtils.distance(stop != null ? stop.location : noLocation, location) > owner.timeoutMillis ? true : outside;
                        OfferSoundEvent event = OfferSoundEvent.CUSTOM;
                        OfferEstimationEvent estimationEvent = OfferEstimationEvent.SET_OFFER_OUTSIDE_WORKING_RADIUS;
                        owner.sendEvent(event, new OfferEstimationStateEvent(estimationEvent, outsideRadius));
                    }
                    return;
                }
            case 4:
                {
                    Stop stop = (Stop) o;
                    GeoHelper helper = GeoUtils.helper;
                    // With no stop, the marker is created with a null location.
                    Event dropoff = stop != null ? stop.location : noLocation;
                    NamedMarker marker = new NamedMarker("CURRENT_DROPOFF_LOCATION", dropoff);
                    owner.orderManager.addMarker(marker);
                    return;
                }
            default:
                {
                    // Expects an IndexedPair whose first item is a RouteResult and whose second is
                    // the origin Event.
                    IndexedPair pair = (IndexedPair) o;
                    RouteResult result = (RouteResult) pair.first;
                    ArrayList route = result.getPoints();
                    MapPresenter map = owner.orderManager;
                    map.setRoute(map.currentRoute, route);
                    OrderSource source = (OrderSource) owner.order;
                    Event origin = (Event) pair.second;
                    Long duration = result.duration;
                    // The order is updated only when a duration exists and either the distance is
                    // locked or a new distance is given. A locked distance is kept, and only the
                    // ETA and origin change.
                    if (duration != null) {
                        boolean distanceLocked = source.distanceLocked;
                        Long distance = result.distance;
                        if (distanceLocked || distance != null) {
                            if (!distanceLocked) {
                                source.distance = distance;
                            }
                            source.eta = duration;
                            source.origin = origin;
                            // Every presenter registered on the order is refreshed in the same
                            // order: reset, estimation info, then ETA text.
                            Iterator iterator = source.listeners.iterator();
                            while (iterator.hasNext()) {
                                IncomingOfferScreen presenter = ((PresenterRef) iterator.next()).presenter;
                                presenter.resetOffer();
                                presenter.sendEstimationInfo(source);
                                presenter.updateEtaText();
                            }
                        }
                    }
                    // The owner refreshes its estimate text whether or not the order was updated.
                    owner.sendEstimationInfo(source);
                    owner.updateEtaText();
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 5:
                {
                    // Expects an IndexedPair of the driver location and the dropoff destination,
                    // as emitted by the stop-point check in accept.
                    IndexedPair pair = (IndexedPair) o;
                    IncomingOfferScreen owner = this.owner;
                    Event location = (Event) pair.first;
                    Destination destination = (Destination) pair.second;
                    qh.g_2 firstEta = owner.etaSource.e();
                    OptionalMapFunction unwrap = new OptionalMapFunction(10);
                    // Optional.empty() is passed as the fallback for the unwrapped ETA value.
                    qh.r_2 eta = d3.g_2.v(new Bh.q_2(firstEta, unwrap, 1)).d(Optional.empty());
                    DispatchingCallback dispatch = new DispatchingCallback(owner, location, destination);
                    qh.r_2 dispatched = d3.g_2.x(new Eh.i_2(eta, dispatch, 1));
                    OfferHandler handler = new OfferHandler(owner, 7);
                    qh.r_2 handled = d3.g_2.x(new Eh.i_2(dispatched, handler, 1));
                    PredicateFunction filter = new PredicateFunction(10);
                    qh.k filtered = d3.g_2.w(new Ch.a_2(2, handled, filter));
                    PairFunction toPair = new PairFunction(location, 23);
                    // The resulting stream is paired with the same driver location by PairFunction
                    // kind 23.
                    return d3.g_2.w(new F_2(filtered, toPair, 3));
                }
            default:
                {
                    // Expects a List of stops. The order must be an OrderSource so its waypoints
                    // can be read.
                    List list = (List) o;
                    IncomingOfferScreen owner;
                    return new StopsState((owner = this.owner).settings.mode, qh.k.q(list), qh.k.q(((OrderSource) owner.order).getWaypoints()));
                }
        }
    }
}
