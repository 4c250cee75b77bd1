package app.sectionlist;

/** The view of a section of a section list (its header). */
public interface SectionView {
}
