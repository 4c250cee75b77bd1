package app.sort;

/** Sort settings handed to the list mapper. */
public final class SortConfig {
}
