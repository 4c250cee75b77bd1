package app.topup;

/** A screen's state: What was typed in the top-up form. */
public class TopUpForm {
    public Object input;
}
