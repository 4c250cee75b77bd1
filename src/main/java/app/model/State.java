package app.model;

/**
 * The state a status stands for.
 */
public interface State {
}
