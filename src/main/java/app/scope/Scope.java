package app.scope;

/** The scope a suspended connection step runs in. */
public interface Scope {
}
