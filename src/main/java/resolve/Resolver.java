package resolve;

/** Resolves a value. */
public interface Resolver {
    Object provide();
}
