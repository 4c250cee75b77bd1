package app.map.view;

/**
 * A map shown on screen: delegate calls the map's renderer. The camera-idle listener is kept
 * until the next one replaces it. The session graph also takes one, whose extra provides the
 * session's chat set.
 */
public final class MapDelegateWrapper {
    public final Object delegate;
    public Object cameraIdleListener;
    public Object extra;

    public MapDelegateWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public void setOnCameraIdleListener(Object listener) {
        this.cameraIdleListener = listener;
    }
}
