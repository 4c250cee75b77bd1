package app.sectionlist;

public interface SectionDispatcher {

    /**
     * Implementations receive an id and the callback to run for it.
     */
    void dispatch(Object id, SectionCallback action);
}
