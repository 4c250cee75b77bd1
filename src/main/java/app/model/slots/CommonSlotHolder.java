/*
 * Adds nothing to TaggedHolder; the constructor only forwards its two arguments.
 */
package app.model.slots;

import app.state.TaggedHolder;

public final class CommonSlotHolder extends TaggedHolder {
    public CommonSlotHolder(Object obj, int i) {
        super(obj, i);
    }
}
