// Stand-in for the backend's lookup of a location fix's place (the backend HTTP API is not here): it knows
// no places, so each lookup answers none and a status update goes without the place's details.
package backend;

public final class PlaceLookup implements app.settings.PaymentSettings {
    @Override
    public qh.g_2 fetch(java.util.UUID locationId) {
        return qh.g_2.from(io.reactivex.rxjava3.core.Maybe.empty());
    }
}
