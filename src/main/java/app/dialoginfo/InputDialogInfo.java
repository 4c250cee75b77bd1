package app.dialoginfo;

/** A dialog asking for a value: the value to start with, a hint, the pattern it must match ("" for any) and its input type. */
public final class InputDialogInfo extends DialogInfo {
    public String value;
    public String hint;
    public String pattern = "";
    public int inputType;
}
