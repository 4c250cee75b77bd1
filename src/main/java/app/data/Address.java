package app.data;

/** The card type a payment provider reports for a stored card: its brand code and its name. */
public final class Address {
    public final String code;
    public final String name;

    public Address(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
