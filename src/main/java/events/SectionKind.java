package events;

/** The kind of a SectionEvent (an enum constant, read by ordinal). */
public interface SectionKind {
    int ordinal();
}
