package wrappers;

/** A part that must be ready once the session says it is. */
public interface MessageWrapper {
    boolean isReady();
}
