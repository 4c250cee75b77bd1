package screenstate;

/** A lifecycle state of a screen's activity, handed on to whoever follows it. */
public interface ActivityState {
}
