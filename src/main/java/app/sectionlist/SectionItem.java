package app.sectionlist;

/** An item of a section list. */
public interface SectionItem {
}
