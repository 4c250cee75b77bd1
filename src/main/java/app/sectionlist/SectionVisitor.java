/*
 * Interface whose single visit method throws UnsupportedOperationException unless an
 * implementation overrides it.
 */
package app.sectionlist;

public interface SectionVisitor {

    default void visit(Rangeable selector, RangeListener longevity) {
        throw new UnsupportedOperationException();
    }

}
