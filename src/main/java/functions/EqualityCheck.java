package functions;

/** Tells whether two items stand for the same thing. */
public interface EqualityCheck {
    boolean matches(Object first, Object second);
}
