package app.driver.details;

/** Marks the screen at the bottom of the stack: its host starts its lifecycle, not each start. */
public interface RootScreen {
}
