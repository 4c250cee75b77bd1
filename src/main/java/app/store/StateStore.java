package app.store;

/** The state a repository keeps, published through its subject (the latest replayed). */
public class StateStore {
    public final Qh.b_2<Object> subject = Qh.b_2.E();
}
