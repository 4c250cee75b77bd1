package app.host;

/** A host of up to three buttons' actions and the action run when none of them is picked. */
public class ActionHost {
    /** One action of the host, run with an optional value. */
    public interface Trigger {
        void trigger(Object value);
    }

    public Trigger primaryAction;
    public Trigger secondaryAction;
    public Trigger tertiaryAction;
    public Trigger defaultAction;
}
