package app.map.view;

/** The offer service as the session's map views hand it to the offer screens. */
public class MapRenderer extends OfferService {
}
