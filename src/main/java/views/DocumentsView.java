package views;

/** The screen that lists the driver's documents. */
public interface DocumentsView {
}
