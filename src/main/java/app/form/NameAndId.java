package app.form;

/** A named choice and its id, as a form shows and sends it. */
public final class NameAndId {
    public final String name;
    public final String id;

    public NameAndId(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
