/*
 * An input's styled text paired with its selection span, both fixed at construction.
 */
package input;

import text.StyledText;
import text.TextSpan;

/** An input's text with its selection. */
public final class InputValue {
    public final StyledText text;
    public final TextSpan selection;

    public InputValue(StyledText text, TextSpan selection) {
        this.text = text;
        this.selection = selection;
    }
}
