package app.core;

/** What a started piece of work is given besides its spec. */
public final class ExtraParams {
}
