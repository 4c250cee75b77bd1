package app.sectionlist;

/**
 * Binds list items to their views. Implementations take the form their list calls; the others
 * are not supported.
 */
public interface SectionDispatcher<T> {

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

    /** Binds the item to a section's view. */
    default void dispatch(Object item, SectionView view) {
        throw new UnsupportedOperationException();
    }

    /** Binds the item to its row. */
    default void bind(Object item, SectionRow row) {
        throw new UnsupportedOperationException();
    }

    /** Binds the item to its row's view. */
    default void bind(T item, ItemView view) {
        throw new UnsupportedOperationException();
    }

    /** Binds a section's item to the section's view. */
    default void bindSection(SectionItem item, SectionView view) {
        throw new UnsupportedOperationException();
    }
}
