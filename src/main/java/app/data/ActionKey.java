package app.data;

/** The key that groups a stream of actions, paired with the actions by ResultWrapper. */
public final class ActionKey {
}
