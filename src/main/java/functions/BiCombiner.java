package functions;

/** Combines two values into one. */
public interface BiCombiner {
    Object apply(Object first, Object second);
}
