/*
 * Base map layer that owns a MapState, feeds items into it and keeps the camera bounds, visibility
 * mode and traffic setting in step with a numeric state. The constructor wires five BubbleState
 * subscribers to MapState streams, creates the subclass renderer and adds the my-location marker;
 * addItem routes markers to that renderer before storing them. setState switches state only when
 * canSetState allows it, otherwise it waits on the location provider's stream and keeps that
 * subscription for later disposal. updateBounds gathers getItems and getExtraPoints into a
 * Viewport and hands it to applyBounds, which writes it to MapState. State 1 is special: it is
 * always allowed, skips bounds updates and never counts as single.
 */
package maps.overlay;

import operators.MapOperator;
import operators.ResultSubscriber;

import app.model.AccountId;
import geo.Dimensions;
import geo.LocationPoint;
import geo.LocationQuery;
import geo.Viewport;

import util.ErrorCodeMapper;

import bounds.BoundsUtil;

import diagnostics.Logger2;

import app.map.TaskConsumer;
import app.ride.state.ActivityFieldExtractor;
import location.LocationProvider;
import location.RequestType;
import app.engine.CallbackDispatcher;

import app.errors.ErrorConsumer;
import functions.SchedulerHolder;
import app.rx.disposables.Scheduler;
import mapstate.MapState;
import mapobjects.VisibilityMode;
import traffic.TrafficPreference;
import storage.Preferences;
import items.ItemSink;
import renderers.Renderer;
import app.util.Disposables;
import geoutil.GeoUtils;
import hooks.StreamHooks;
import io.reactivex.rxjava3.core.Observable;
import sources.SourceRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public abstract class MapLayer {
    public final TrafficPreference prefs;
    public final ItemStore itemStore;
    public final OfferInfo myLocation;
    public boolean enabled;
    public boolean busy;
    public LayerCallback the_callback;
    public MapObject the_object;
    public final MapState mapState;

    /**
     * Holds the five MapState subscriptions made in the constructor so they live and end together.
     */
    public final Scheduler scheduler = new Scheduler(0);
    /**
     * Result of createRenderer; addItem passes each MarkerItem to it before storing the item.
     */
    public final Consumer onItemAdded;
    public LocationProvider provider;
    /**
     * Passed to the provider's request in runWhenReady along with the caller's runnable.
     */
    public Runnable workAfterInitialize;
    /**
     * Pending wait for provider readiness made by setState; disposed on each later state change.
     */
    public ResultSubscriber readySubscription;
    public boolean visible;
    /**
     * True when exactly one point is shown outside state 1; published to observableString3 only
     * when it changes.
     */
    public boolean singleByteArray;
    /**
     * When set and the state is not 1, applyBounds passes false as its last argument; resetView
     * and any move to a state other than 1 clear it.
     */
    public boolean stateHeld;
    /**
     * Current layer state, starting at 1; it selects the visibility mode through
     * ErrorCodeMapper.ordinal.
     */
    public int originLocationKey;
    /**
     * Set only by the three-argument constructor, so it is still null while the base constructor
     * runs.
     */
    public TaskDispatcher taskDispatcher;

    /**
     * Builds the store and MapState, then derives the initial visibility mode from visible being
     * true and state 1.
     */
    public MapLayer(Preferences preferences, AccountId accountId) {
        String key;
        Logger2.log(getClass());
        myLocation = new OfferInfo("MY_LOCATION");
        itemStore = new ItemStore(7, false);
        originLocationKey = 1;
        this.visible = true;
        mapState = new MapState(itemStore, new ActivityFieldExtractor(9));
        boolean visibleState = this.visible;
        int stateIndex = originLocationKey;
        VisibilityMode mode = VisibilityMode.INVISIBLE;
        // Ordinals 0, 1 and 2 pick OFF, ON and MULTI_ON; any other ordinal, or a hidden layer,
        // leaves INVISIBLE.
        if (visibleState) {
            int ordinal = ErrorCodeMapper.ordinal(stateIndex);
            if (ordinal == 0) {
                mode = VisibilityMode.OFF;
            } else if (ordinal == 1) {
                mode = VisibilityMode.ON;
            } else if (ordinal == 2) {
                mode = VisibilityMode.MULTI_ON;
            }
        }
        mapState.visibilityMode.setValue(mode);
        ErrorConsumer onError = SchedulerHolder.ON_ERROR;
        // Each BubbleState gets its own index 0 to 4 and all share the same error consumer; the
        // scheduler keeps the five subscriptions together.
        ResultSubscriber subscription1 = new ResultSubscriber(new BubbleState(this, 0), onError);
        mapState.requestedPermissions.subscribe(subscription1);
        ResultSubscriber subscription2 = new ResultSubscriber(new BubbleState(this, 1), onError);
        mapState.observableMap.subscribe(subscription2);
        ResultSubscriber subscription3 = new ResultSubscriber(new BubbleState(this, 2), onError);
        mapState.observableText.subscribe(subscription3);
        ResultSubscriber subscription4 = new ResultSubscriber(new BubbleState(this, 3), onError);
        mapState.observableString.subscribe(subscription4);
        ResultSubscriber subscription5 = new ResultSubscriber(new BubbleState(this, 4), onError);
        mapState.observableRunnable.subscribe(subscription5);
        scheduler.addAll(subscription1, subscription2, subscription3, subscription4, subscription5);
        // createRenderer runs before addItem so the my-location marker added next already reaches
        // the renderer.
        onItemAdded = createRenderer();
        addItem(myLocation);
        TrafficPreference p = new TrafficPreference(0);
        p.store = preferences;
        // The key is the account id's string form plus a suffix, e.g. an id printing as 42 gives
        // 42_traffic_enabled; without an account there is no key and the setting is neither read
        // nor stored.
        if (accountId != null) {
            key = String.valueOf(accountId) + "_traffic_enabled";
        } else {
            key = null;
        }
        p.key = key;
        if (preferences != null && key != null) {
            // parseBoolean yields true only for the text true in any letter case, so a missing or
            // other value reads as false.
            p.enabled = Boolean.parseBoolean(preferences.get(key));
        }
        prefs = p;
        Boolean enabled = prefs.enabled;
        // Publishes the loaded setting so observers see it from the start.
        mapState.observableString2.setValue(enabled);
    }

    /**
     * Markers go to the renderer callback first, then every item goes into MapState, and the item
     * gets a TaskConsumer over the same sink as its removeCallback.
     */
    public final void addItem(MapItem item) {
        Consumer consumer = this.onItemAdded;
        if (consumer != null && (item instanceof MarkerItem)) {
            consumer.accept((MarkerItem) item);
        }
        ItemSink sink = mapState;
        sink.add(item);
        item.removeCallback = new TaskConsumer(sink, 1);
    }

    /**
     * State 1 is always allowed; any other state needs a provider that reports ready.
     */
    public boolean canSetState(int state) {
        if (state == 1) {
            return true;
        }
        LocationProvider locationProvider = this.provider;
        return locationProvider != null && locationProvider.isReady();
    }

    /**
     * Counts items plus extra points; for example one my-location position, no extra points and
     * state 2 give total 1, so the flag turns true. Only changes are published.
     */
    public final void updateSingleFlag() {
        int total = getItems().size() + getExtraPoints().size();
        int state = originLocationKey;
        boolean singleState = total == 1 && state != 1;
        if (singleByteArray != singleState) {
            singleByteArray = singleState;
            mapState.observableString3.setValue(singleState);
        }
    }

    public abstract Renderer createRenderer();

    public List<LocationPoint> getExtraPoints() {
        return Collections.emptyList();
    }

    /**
     * Default items: the my-location position if known, else an empty collection.
     */
    public Collection<LocationQuery> getItems() {
        LocationQuery myLocation = this.myLocation.position;
        if (myLocation == null) {
            return Collections.emptyList();
        }
        return Collections.singleton(myLocation);
    }

    /**
     * Null bounds do nothing. When not animated, the viewport keeps its center but takes
     * BoundsUtil.paddedSize; a held state outside state 1 forces the last argument to false.
     */
    public final void applyBounds(Viewport bounds, boolean animated, boolean stateState) {
        if (originLocationKey != 1 && this.stateHeld) {
            stateState = false;
        }
        MapState state = this.mapState;
        if (bounds != null) {
            state.setBounds(!animated ? new Viewport(bounds.center, BoundsUtil.paddedSize(bounds)) : bounds, true, stateState);
        }
    }

    public void onVisible(boolean z, boolean z2) {
    }

    public abstract void refresh();

    /**
     * Releases the hold, then recomputes bounds through the box branch of updateBounds with
     * padding applied.
     */
    public void resetView() {
        this.stateHeld = false;
        updateBounds(true, false);
    }

    public void onActivated() {
    }

    /**
     * Refreshes the single flag first, then does nothing more in state 1. allowCached is handed to
     * applyBounds as its animated flag, so false pads the result.
     */
    public final void updateBounds(boolean ignoreExtra, boolean allowCached) {
        Viewport bounds;
        updateSingleFlag();
        int state = originLocationKey;
        if (state != 1) {
            // Read up front so a held state turns the apply flag off.
            boolean applyState = !this.stateHeld;
            Collection<LocationQuery> items = getItems();
            List<LocationPoint> extraPoints = getExtraPoints();
            // The box branch runs when there are no extra points or ignoreExtra is set; otherwise
            // extra points are taken as plain positions.
            if (!(!extraPoints.isEmpty()) || ignoreExtra) {
                Viewport itemsBounds = GeoUtils.boundsOf(items);
                double minExtra = 0.0d;
                double minExtraX = 0.0d;
                double maxExtra = 0.0d;
                double maxExtraX = 0.0d;
                boolean isFirst = true;
                // Each non-null extra point becomes a box from circleBounds using its weight for
                // both extents; the loop keeps the overall min and max latitude and longitude,
                // seeded by the first box.
                for (LocationPoint locationPoint : extraPoints) {
                    if (locationPoint != null) {
                        LocationQuery center = new LocationQuery(locationPoint.lat, locationPoint.lng);
                        double weight = locationPoint.weight.floatValue();
                        Viewport circle = GeoUtils.circleBounds(center, weight, weight);
                        LocationQuery maxCorner = GeoUtils.maxCorner(circle);
                        LocationQuery minCorner = GeoUtils.minCorner(circle);
                        if (isFirst) {
                            minExtra = minCorner.lat.doubleValue();
                            minExtraX = minCorner.lng.doubleValue();
                            maxExtra = maxCorner.lat.doubleValue();
                            maxExtraX = maxCorner.lng.doubleValue();
                            isFirst = false;
                        } else {
                            minExtra = Math.min(minExtra, minCorner.lat.doubleValue());
                            minExtraX = Math.min(minExtraX, minCorner.lng.doubleValue());
                            maxExtra = Math.max(maxExtra, maxCorner.lat.doubleValue());
                            maxExtraX = Math.max(maxExtraX, maxCorner.lng.doubleValue());
                        }
                    }
                }
                // Example: boxes spanning latitudes 10 to 11 and 12 to 14 give min 10, max 14,
                // height 4 and half-height 2 for centerOf. With no non-null points extra stays
                // null and only the items bounds go into the union.
                Viewport extra = isFirst ? null : new Viewport(
                    GeoUtils.centerOf(minExtra, minExtraX, (maxExtra - minExtra) / 2.0d, (maxExtraX - minExtraX) / 2.0d),
                    new Dimensions(maxExtra - minExtra, maxExtraX - minExtraX)
                );
                bounds = GeoUtils.union(extra, itemsBounds);
            } else {
                // Items and extra-point coordinates are merged so boundsOf sees one list; null
                // extra points are skipped.
                ArrayList combined = new ArrayList(items.size() + extraPoints.size());
                combined.addAll(items);
                for (LocationPoint locationPoint : extraPoints) {
                    if (locationPoint != null) {
                        combined.add(new LocationQuery(locationPoint.lat, locationPoint.lng));
                    }
                }
                bounds = GeoUtils.boundsOf(combined);
            }
            applyBounds(bounds, allowCached, applyState);
        }
    }

    public void onAttach(boolean z) {
    }

    /**
     * No provider runs r at once; a provider not yet ready with a dispatcher gets r posted as a
     * LayerTask; otherwise r goes to the provider's LOCATION request, including when it is not
     * ready and no dispatcher exists.
     */
    public final void runWhenReady(Runnable r) {
        LocationProvider locationProvider = this.provider;
        if (locationProvider == null) {
            r.run();
            return;
        }
        if (!locationProvider.isReady()) {
            TaskDispatcher dispatcher = this.taskDispatcher;
            if (dispatcher != null) {
                dispatcher.post(new LayerTask(0, this, r));
                return;
            }
        }
        this.provider.request(RequestType.LOCATION, r, null, this.workAfterInitialize);
    }

    /**
     * Flags the previous callback cancelled before replacing it. A null target detaches: the
     * current object leaves itemStore and both references are cleared.
     */
    public final void attachTo(Attachable attachTo) {
        LayerCallback prev = the_callback;
        if (prev != null) {
            prev.cancelled = true;
        }
        if (attachTo == null) {
            the_callback = null;
            MapObject current = the_object;
            if (current != null && current != null) {
                itemStore.remove(current);
            }
            the_object = null;
            return;
        }
        LayerCallback layerCallback = new LayerCallback(this);
        the_callback = layerCallback;
        attachTo.attach(layerCallback);
    }

    /**
     * Repeating the current state changes nothing and keeps any pending wait. Otherwise the
     * pending wait is disposed first so only the latest request can complete.
     */
    public final void setState(int state) {
        if (originLocationKey == state) {
            return;
        }
        Disposables.dispose(readySubscription);
        if (canSetState(state)) {
            originLocationKey = state;
            if (state != 1) {
                // Any state other than 1 drops the hold.
                stateHeld = false;
            }
            // onActivated runs after the state is stored; visibility and the single flag are
            // refreshed after it.
            onActivated();
            boolean visibleState = this.visible;
            int stateIndex = originLocationKey;
            VisibilityMode mode = VisibilityMode.INVISIBLE;
            if (visibleState) {
                int ordinal = ErrorCodeMapper.ordinal(stateIndex);
                if (ordinal == 0) {
                    mode = VisibilityMode.OFF;
                } else if (ordinal == 1) {
                    mode = VisibilityMode.ON;
                } else if (ordinal == 2) {
                    mode = VisibilityMode.MULTI_ON;
                }
            }
            mapState.visibilityMode.setValue(mode);
            updateSingleFlag();
            return;
        }
        // When the state is refused, it waits on the provider's source stream mapped through
        // CallbackDispatcher, with DefaultRetry holding the requested state. Without a provider
        // the request is dropped.
        LocationProvider locationProvider = this.provider;
        if (locationProvider != null) {
            CallbackDispatcher mapper = new CallbackDispatcher(4);
            SourceRef source = locationProvider.source;
            Observable readyEvents = StreamHooks.wrap(new MapOperator(source, mapper, 5)).toObservable();
            DefaultRetry retry = new DefaultRetry(state, 0, this);
            ErrorConsumer onError = SchedulerHolder.ON_ERROR;
            ResultSubscriber subscription = new ResultSubscriber(retry, onError);
            readyEvents.subscribe(subscription);
            readySubscription = subscription;
        }
    }

    /**
     * Always publishes the value, but writes the preference only when it changed and both store
     * and key exist.
     */
    public final void setTrafficEnabled(boolean enabled) {
        mapState.observableString2.setValue(enabled);
        TrafficPreference preference = prefs;
        if (preference.enabled != enabled) {
            preference.enabled = enabled;
            Preferences p = (Preferences) preference.store;
            if (p != null) {
                String key = (String) preference.key;
                if (key != null) {
                    p.put(key, Boolean.toString(enabled));
                }
            }
        }
    }

    /**
     * Sets the dispatcher only after the base constructor has finished.
     */
    public MapLayer(Preferences preferences, AccountId accountId, TaskDispatcher dispatcher2) {
        this(preferences, accountId);
        this.taskDispatcher = dispatcher2;
    }
}
