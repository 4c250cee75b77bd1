package callbacks;

/** Tells whether two stored impression lists are the same, so an unchanged one is not written. */
public interface Equaliser {
    boolean areImpressionsEqual(Object first, Object second);
}
