package presenter;

/** The view's part that acts on a chosen option (obtains the photo from the chosen source). */
public interface OptionHandler {
    void handle(OptionChoice choice);
}
