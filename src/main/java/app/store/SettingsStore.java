package app.store;

/** The settings a repository keeps, published through its subject (the latest replayed). */
public class SettingsStore {
    public final Qh.b_2<Object> subject = Qh.b_2.E();
}
