package app.options;

/** Options of a request; enabled turns it on. */
public final class Options {
    public boolean enabled;
}
