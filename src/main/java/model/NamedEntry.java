package model;

/** An entry of a choice list: its name and code. */
public final class NamedEntry {
    public final String name;
    public final String code;

    public NamedEntry(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
