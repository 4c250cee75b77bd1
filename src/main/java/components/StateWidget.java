package components;

/** The state view handle of the assigned pre-order screen. */
public interface StateWidget {
}
