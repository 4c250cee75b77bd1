package app.inject;

/**
 * The app's name for an injection provider: get() gives the provided object. It is the same type
 * the generated components take (Uh.a_2).
 */
public interface Provider2 extends Uh.a_2 {
}
