package app.model;

/** An offer's data, as a keyed state hands it on (StateSelector kind 10). */
public interface OfferData {
}
