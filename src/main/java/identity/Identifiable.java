package identity;

/** Something known by an id. */
public interface Identifiable {
    Object getId();
}
