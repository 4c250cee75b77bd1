package contact;

/** The get-in-touch screen, which opens the driver's mail app. */
public interface ContactView {
}
