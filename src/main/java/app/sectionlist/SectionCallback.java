package app.sectionlist;

/** What a section source runs for an entry it handles. */
public interface SectionCallback {
}
