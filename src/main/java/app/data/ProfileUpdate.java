package app.data;

/** An event pushed onto its handler's bus by MappingFunction; the handlers read it by type only. */
public final class ProfileUpdate {
}
