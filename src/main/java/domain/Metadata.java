package domain;

/** What is known of a recorded location besides the fix: the place's name; a status update's location details. */
public final class Metadata extends app.model.OrderDetails {
    public String name;

    public Metadata() {
        super(null);
    }
}
