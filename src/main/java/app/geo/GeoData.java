package app.geo;

/** A place's geographic data, as a keyed state hands it on (StateSelector kind 16). */
public interface GeoData {
}
