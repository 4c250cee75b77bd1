package app.state2;

/** How a sent code looks: the hint shown in the empty field and the number of digits. */
public final class PhoneFormat {
    public final String hint;
    public final int length;

    public PhoneFormat(String hint, int length) {
        this.hint = hint;
        this.length = length;
    }
}
