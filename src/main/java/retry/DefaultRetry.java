package retry;

/** Gives a value when asked (a supplier). */
public interface DefaultRetry {
    Object get();
}
