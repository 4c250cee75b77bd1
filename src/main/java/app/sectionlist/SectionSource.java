package app.sectionlist;

/**
 * Supplies an entry count and handles or clears entries by SectionPoint.
 */
public interface SectionSource {

    int count();

    void handle(SectionPoint position, SectionCallback callback);

    void clear(SectionPoint position);

}
