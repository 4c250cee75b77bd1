package app.init;

/** Provides its value when first asked. */
public interface Initializable {
    Object provide();
}
