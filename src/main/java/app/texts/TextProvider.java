package app.texts;

/** The dashboard's status texts. */
public interface TextProvider {
    CharSequence enabledText();

    CharSequence disabledText();
}
