package app.component;

/**
 * A phone number the verification code was sent to, kept as the text shown to the driver.
 */
public final class ComponentBuilder {
    private final String text;

    public ComponentBuilder(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
