package app.map.view;

import app.map.LineRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A map shown on screen: delegate calls the map's renderer. The camera-idle listener is kept
 * until the next one replaces it; lines holds the lines shown on it. The session graph also takes
 * one, whose extra provides the session's chat set.
 */
public final class MapDelegateWrapper implements AppPlatformDelegate {
    public final Object delegate;
    public Object cameraIdleListener;
    public final List<LineRenderer> lines = new ArrayList<>();
    public Object extra;
    /** The runner the order screens open their in-app screens with (set by whoever builds the session). */
    public Object platformDelegate;

    /** What the wrapper was made of, as the payout setup screen reads it (its payment store). */
    public final Object store;

    public MapDelegateWrapper(Object delegate) {
        this.delegate = delegate;
        this.store = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getPlatformDelegate() {
        return (T) platformDelegate;
    }

    public void setOnCameraIdleListener(Object listener) {
        this.cameraIdleListener = listener;
    }
}
