package app.adapters;

/** The components a registrar may build a component from. */
public interface ComponentSource {
}
