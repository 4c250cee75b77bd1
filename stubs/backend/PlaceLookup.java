// Stand-in for the backend's lookup of a location fix's place (the backend HTTP API is not here): a fix's place is
// the one a test or a try sets for its id (places); with none set the lookup answers none and a status update goes
// without the place's details.
package backend;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PlaceLookup implements app.settings.PaymentSettings {
    public final Map<java.util.UUID, domain.Metadata> places = Collections.synchronizedMap(new HashMap<>());

    @Override
    public qh.g_2 fetch(java.util.UUID locationId) {
        return qh.g_2.from(io.reactivex.rxjava3.core.Maybe.fromOptional(java.util.Optional.ofNullable(places.get(locationId))));
    }
}
