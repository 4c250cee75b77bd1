package presenters;

/** Keeps a text shown in a view. */
public interface Store {
    void save(String text);
}
