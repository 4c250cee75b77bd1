package app.data;

/** What an order adds to its payment group: its label. */
public final class OrderExtras {
    public final String label;

    public OrderExtras(String label) {
        this.label = label;
    }
}
