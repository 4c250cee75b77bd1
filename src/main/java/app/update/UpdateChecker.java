package app.update;

/** Holds the provider of one dependency (a DoH part) for the repository it is handed to. */
public final class UpdateChecker {
    public final Object provider;

    public UpdateChecker(Object provider) {
        this.provider = provider;
    }
}
