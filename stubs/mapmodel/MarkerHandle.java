// Stand-in for Google Maps' Marker (Google Maps is not served): delegate is the remote marker.
package mapmodel;

public final class MarkerHandle {
    public final Object delegate;

    public MarkerHandle(Object delegate) {
        this.delegate = delegate;
    }
}
