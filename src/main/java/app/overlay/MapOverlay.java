package app.overlay;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shapes a screen draws over its map, by name. Once detached it draws nothing more; subscription
 * is what feeds it.
 */
public class MapOverlay {
    public final Map<String, Object> map = new LinkedHashMap<>();
    public Disposable subscription;
    public boolean detached;
}
