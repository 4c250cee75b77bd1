/*
 * Immutable description of a run of list entries by section, offset within that section, position
 * in the whole list and entry count, with a string form for debugging.
 */
package app.sectionlist;

import app.helpers.ErrorCodeMapper;

final public class SectionListRange {

    final public int section;

    final public int positionInSection;

    final public int globalPosition;

    final public int length;

    public SectionListRange(int section, int positionInSection, int globalPosition, int length) {
        this.section = section;
        this.positionInSection = positionInSection;
        this.globalPosition = globalPosition;
        this.length = length;
    }

    @Override
    final public String toString() {
        // length is passed to ErrorCodeMapper.concat along with the closing brace rather than
        // appended, so that helper finishes the text.
        return ErrorCodeMapper.concat(new StringBuilder("SectionListRange{section=").append(section)
                .append(", positionInSection=").append(positionInSection)
                .append(", globalPosition=").append(globalPosition)
                .append(", length="), length, "}");
    }
}
