package app.sectionlist;

/**
 * Binds list items to their views. Implementations take the form their list calls; the others
 * are not supported.
 */
public interface SectionDispatcher {

    /**
     * Implementations receive an id and the callback to run for it.
     */
    default void dispatch(Object id, SectionCallback action) {
        throw new UnsupportedOperationException();
    }

    /** Binds the item to the cell it is shown in. */
    default void dispatch(Object item, ViewTarget target) {
        throw new UnsupportedOperationException();
    }
}
