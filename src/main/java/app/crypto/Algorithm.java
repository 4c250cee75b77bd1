package app.crypto;

/** The content encryption a message transformer uses; DEFAULT is its fallback. */
public enum Algorithm {
    DEFAULT
}
