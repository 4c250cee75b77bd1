package search;

/** A place search: the text typed and the region searched in. */
public final class Search {
    public String text;
    public Region region;

    /** A region a search runs in. */
    public static final class Region {
        public String id;
    }
}
