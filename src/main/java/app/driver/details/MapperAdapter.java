/*
 * Adapts one callback object to several roles (consumer, factory, mapper and predicate), with
 * `kind` selecting the branch in accept, create and apply, while test ignores it. The apply
 * branches unwrap API responses, screen fields and pairs into plain values, Optionals,
 * ResultValues or reactive wrappers, each passed through the matching Hooks method where one is
 * built. Failure and empty cases are mapped to values rather than thrown; for example, missing
 * routes become a failed Binder and missing items become an empty stream. No state is shared
 * beyond `kind`.
 */
package app.driver.details;

import app.adapters.DependencyContainer;
import app.adapters.ResultWrapper;
import app.analytics.Tracker;
import app.api.model.RouteDto;
import app.api.model.RoutesResponse;
import app.cache.KeyCache;
import app.callbacks.Callback;
import app.callbacks.Combiner;
import app.callbacks.Listener;
import app.data.AddressResponse;
import app.data.ConfigHolder;
import app.data.DataResponse;
import app.data.EmptyResponse;
import app.data.ItemsResponse;
import app.data.LinkDestination;
import app.data.ListResponse;
import app.data.PaymentMethod3;
import app.keys.KeyFunction;
import app.market.OfferScreen;
import app.network.ApiResponse;
import data.Place;
import app.places.PlacesResponse;
import app.rx.Binder;
import app.reactive.ResultValue;
import app.reactive.Stream;
import app.reactive.binder.MappedBinder;
import app.reactive.disposable.Message;
import app.reactive.stream.EmptyStream;
import app.streams.MappedStream;
import app.reactive.stream.SourceStream;
import app.reactive.task.CompletedResult;
import app.registry.InstanceFactory;
import app.ride.state.RideFilterPredicate;
import app.routing.Route;
import app.rx.Hooks;
import app.topup.PaymentScreen;
import app.topup.TopUpDetails;
import app.topup.TopUpPresenter;
import app.transfer.TransferScreen;
import app.util.IndexedPair;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class MapperAdapter implements Combiner, InstanceFactory, Listener, Callback {
    public final int kind;

    public MapperAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Only kind 13 has an effect: it records a fixed analytics event. Any other kind just
        // casts its argument to ApiResponse.
        switch (kind) {
            case 13:
                {
                    Message message = (Message) obj;
                    Tracker.track("DEV_Geo_Geocode_For_Default_Address");
                    return;
                }
            default:
                {
                    ApiResponse response = (ApiResponse) obj;
                    return;
                }
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        // Kinds 3 and 4 delegate to FirebaseSessionsRegistrar; every other kind goes to
        // TransportRegistrar.
        switch (kind) {
            case 3:
                return FirebaseSessionsRegistrar.e(container);
            case 4:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return TransportRegistrar.b(container);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Uses Optional.of rather than ofNullable, so a null string throws here instead of
                // becoming empty.
                return Optional.of((String) obj);
            case 2:
                {
                    RoutesResponse response = (RoutesResponse) obj;
                    Binder result;
                    // A null route list becomes a failed Binder carrying "Routes has not been
                    // found.", while an empty list still succeeds with no routes. Each RouteDto is
                    // wrapped in a Route, in order, into a list presized to the input.
                    if (response.routes != null) {
                        ArrayList list = new ArrayList<>(response.routes.size());
                        for (RouteDto route : (ArrayList<RouteDto>) response.routes) {
                            list.add(new Route(route));
                        }
                        result = Binder.of(list);
                    } else {
                        result = Binder.failure(new RuntimeException("Routes has not been found."));
                    }
                    return result;
                }
            case 5:
                return ((AddressResponse) obj).address;
            case 6:
                {
                    EmptyResponse response = (EmptyResponse) obj;
                    // The response content is ignored, and the call always completes successfully.
                    return Hooks.onTask(CompletedResult.INSTANCE);
                }
            case 7:
                return ((DataResponse) obj).data;
            case 8:
                return ((DataResponse) obj).data;
            case 10:
                {
                    KeyCache cache = (KeyCache) obj;
                    KeyFunction function = new KeyFunction(cache, 5);
                    Stream keys = cache.keys;
                    // The cache's key stream is mapped through a KeyFunction bound to the same
                    // cache, so each emitted key is resolved against the cache it came from.
                    return Hooks.onStream(new MappedStream(keys, function, 3));
                }
            case 12:
                {
                    Place[] items = ((PlacesResponse) obj).items;
                    // Yields the first place, or an empty result when the array is null or has
                    // length 0; with two places only items[0] is returned.
                    return ResultValue.ofNullable(items != null && items.length != 0 ? items[0] : null);
                }
            case 14:
                return Optional.ofNullable(((TopUpPresenter) obj).dismissed);
            case 15:
                return ResultValue.ofNullable(((PaymentScreen) obj).result);
            case 16:
                return Optional.ofNullable(((TransferScreen) obj).selected);
            case 17:
                return ((ConfigHolder) obj).value;
            case 18:
                {
                    ArrayList items = ((ItemsResponse) obj).items;
                    // A null item list becomes an empty stream instead of an error.
                    return items != null ? Stream.fromIterable(items) : Hooks.onStream(EmptyStream.INSTANCE);
                }
            case 20:
                return ((ListResponse) obj).items;
            case 21:
                // Builds a new list holding only the elements that pass RideFilterPredicate(18),
                // in their original order.
                return (List) ((List) obj).stream().filter(new RideFilterPredicate(18)).collect(Collectors.toList());
            case 22:
                return Optional.ofNullable(((WalletTopUpPresenter) obj).args.value);
            case 23:
                return Optional.ofNullable(((TopUpDetails) obj).selected);
            case 24:
                return Optional.ofNullable(((OfferScreen) obj).offer);
            case 25:
                return ResultValue.ofNullable(((BalancePresenter) obj).balanceCents);
            case 26:
                return ((MessageComposeScreen) obj).cancelled;
            case 27:
                // Only a cast: any argument that is not a LinkDestination throws
                // ClassCastException.
                return (LinkDestination) obj;
            case 28:
                return (PaymentMethod3) ((IndexedPair) obj).first;
            default:
                {
                    // The source's binder is mapped through a ResultWrapper that holds the same
                    // source, so each mapped value can refer back to where it came from.
                    SourceStream source = (SourceStream) obj;
                    Binder binder = source.asBinder();
                    ResultWrapper wrapper = new ResultWrapper(source, 1);
                    return Hooks.onBinder(new MappedBinder(binder, wrapper, 1));
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Ignores `kind`, so every instance accepts only pairs whose two sides are both non-null.
        IndexedPair pair = (IndexedPair) obj;
        return pair.first != null && pair.second != null;
    }
}
