package binding;

/** Shows an item in its row's views. */
public interface ItemBinder {
    void bind(Object item, ItemView view);
}
