/*
 * Immutable pair locating an entry by section index and its offset within that section.
 */
package app.sectionlist;

final public class SectionPoint {

    final public int section;

    final public int positionInSection;

    public SectionPoint(int section, int positionInSection) {
        this.section = section;
        this.positionInSection = positionInSection;
    }

}
