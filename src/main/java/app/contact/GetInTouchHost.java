package app.contact;

/** The view side of the get-in-touch screen. */
public interface GetInTouchHost {
}
