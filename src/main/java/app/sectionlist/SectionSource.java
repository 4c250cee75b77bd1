package app.sectionlist;

/**
 * Supplies an entry count and handles or clears entries by MessagePosition.
 */
public interface SectionSource {

    int count();

    void handle(MessagePosition position, SectionCallback callback);

    void clear(MessagePosition position);

}
