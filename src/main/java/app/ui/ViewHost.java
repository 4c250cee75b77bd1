package app.ui;

/** What a screen's view controller is built on. */
public interface ViewHost extends u8.c_2 {
}
