package app.country;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Supplier;

/**
 * Opens the country list for a result: the request goes out on requests (the hosting screen shows
 * the list), the pick comes back through deliver, mapped by the caller's mapper.
 */
public final class CountryRouter {
    public final PublishSubject<Object> requests = PublishSubject.create();
    public final PublishSubject<Object> results = PublishSubject.create();

    public qh.g_2 openForResult(Object screen, Supplier request, th.h_2 mapper) {
        return qh.g_2.from(Maybe.defer(() -> {
            Maybe<Object> picked = results.firstElement();
            requests.onNext(request.get());
            return picked.map(result -> mapper.apply(result));
        }));
    }

    /** The country the user picked (its ISO code). */
    public void deliver(Object result) {
        results.onNext(result);
    }
}
