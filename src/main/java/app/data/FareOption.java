package app.data;

/** A fare option a driver can pick. */
public final class FareOption {
    public final String name;

    public FareOption(String name) {
        this.name = name;
    }
}
