package text;

/** Text of an input field. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
