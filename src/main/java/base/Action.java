package base;

/**
 * Something the user did on a screen: its type (an enum of the screen's actions) and a payload.
 */
public class Action {
    public final Object type;
    public final Object payload;

    public Action(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /** The payload as text (a typed text's action). */
    public String getText() {
        return (String) payload;
    }
}
