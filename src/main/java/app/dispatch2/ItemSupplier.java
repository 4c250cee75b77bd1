package app.dispatch2;

/** Supplies the item a list shows now, if any. */
public interface ItemSupplier {
    Object get();
}
