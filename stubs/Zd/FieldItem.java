// Stand-in for the obfuscated sign-up field row (Zd).
package Zd;

public final class FieldItem {
    public final String label;
    public final String message;
    public final boolean hasError;

    public FieldItem(String label, String message, boolean hasError) {
        this.label = label;
        this.message = message;
        this.hasError = hasError;
    }
}
