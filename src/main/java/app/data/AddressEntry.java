package app.data;

/** An address line as the driver sees it. */
public final class AddressEntry {
    public final String text;

    public AddressEntry(String text) {
        this.text = text;
    }
}
