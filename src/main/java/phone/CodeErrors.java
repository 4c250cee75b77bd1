/*
 * Sets a code input's state from a verification error.
 */
package phone;

import uikit.FieldState;
import uikit.ViewElement;
import verification.VerificationError;

/** Marks a code input as wrong. */
public final class CodeErrors {
    private CodeErrors() {
    }

    public static void show(ViewElement input, VerificationError error) {
        // A null error resets the field to normal, so the same call also clears an earlier error.
        input.setState(error != null ? FieldState.ERROR : FieldState.NORMAL);
    }
}
