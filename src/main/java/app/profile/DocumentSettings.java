package app.profile;

/** skipOptional set: optional documents no longer hold the documents step open. */
public final class DocumentSettings {
    public boolean skipOptional;
}
