package domain;

/** A stored location: the fix (event) and its metadata. */
public final class Record {
    public Event event;
    public Metadata metadata;
}
