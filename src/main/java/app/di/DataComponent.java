package app.di;

/** The session's data parts: its data module. */
public final class DataComponent {
    public DataModule module;
}
