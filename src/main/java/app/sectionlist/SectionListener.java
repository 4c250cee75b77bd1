package app.sectionlist;

/** Listens to a sectioned list. */
public interface SectionListener {
}
