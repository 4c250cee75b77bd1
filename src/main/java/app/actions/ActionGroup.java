/*
 * An ArrayList of untyped entries that also carries a kind number, fixed when the group is built.
 */
package app.actions;

import java.util.ArrayList;

/** Actions of one kind. */
public final class ActionGroup extends ArrayList<Object> {
    public final int kind;

    public ActionGroup(int kind) {
        this.kind = kind;
    }
}
