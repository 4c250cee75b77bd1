/*
 * Holds one card row's display data in final fields that the constructor sets once, with no
 * checks, so null texts or icon pass through unchanged.
 */
package cards;

/** A card row: its icon, texts, and which actions it offers. */
public final class CardItem {
    public final Object iconSource;
    public final String title;
    public final String subtitle;
    public final boolean hasError;
    public final boolean showBadge;
    public final boolean cancellable;
    public final boolean editable;
    public final boolean repeatable;

    /**
     * Arguments are stored in the order given; the four trailing booleans share one type, so
     * swapping two still compiles.
     */
    public CardItem(Object iconSource, String title, String subtitle, boolean hasError, boolean showBadge, boolean cancellable, boolean editable, boolean repeatable) {
        this.iconSource = iconSource;
        this.title = title;
        this.subtitle = subtitle;
        this.hasError = hasError;
        this.showBadge = showBadge;
        this.cancellable = cancellable;
        this.editable = editable;
        this.repeatable = repeatable;
    }
}
