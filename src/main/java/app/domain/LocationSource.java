package app.domain;

/** Where a location fix came from. */
public enum LocationSource {
    GPS,
    NETWORK,
    FUSED
}
