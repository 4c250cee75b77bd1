package app.inject;

/**
 * The app's name for an injection provider: get() gives the provided object. It is the same type
 * the generated components take (javax.inject.Provider).
 */
public interface Provider2 extends javax.inject.Provider {
}
