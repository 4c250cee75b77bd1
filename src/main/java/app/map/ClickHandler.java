package app.map;

/**
 * A marker's click handler; kind says whose. Kind 0 is a map item's own marker: the item takes no
 * click, so the map's default (showing the marker's title) follows.
 */
public final class ClickHandler {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
