package verification;

/** An option the user picked. */
public final class SelectedOption {
    public final String title;

    public SelectedOption(String title) {
        this.title = title;
    }
}
