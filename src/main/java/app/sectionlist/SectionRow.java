package app.sectionlist;

/** A row of a section list that an item is bound to. */
public interface SectionRow {
}
