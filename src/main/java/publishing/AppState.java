package publishing;

import java.lang.ref.WeakReference;

/** The app's link to its connection source; the link does not keep the source alive. */
public final class AppState {
    public final WeakReference<Object> sourceRef;

    public AppState(Object source) {
        this.sourceRef = new WeakReference<>(source);
    }
}
