package measurement;

/** The measurement session's state, present once the controller has created it. */
public class SessionState {
}
