package app.driver.details;

/** A screen a controller has opened inside itself; finish closes it. */
public interface ChildScreen {
    void finish();
}
