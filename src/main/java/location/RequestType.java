package location;

/** What a map layer asks its location provider for. */
public enum RequestType {
    LOCATION
}
