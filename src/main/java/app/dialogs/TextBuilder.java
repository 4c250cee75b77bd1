package app.dialogs;

import app.actionitems.ActionItem;
import app.actions.ActionLabel;
import styles.ButtonStyle;

import java.util.Collections;
import java.util.function.Supplier;

/** Builds an illustrated dialog: an icon, a title, a message and one button. */
public final class TextBuilder {
    public final ActionItem action;
    public String title;
    public String message;
    public Object icon;

    public TextBuilder(Supplier action, String text) {
        this.action = new ActionItem(action, new ActionLabel(text, ButtonStyle.PRIMARY));
    }

    public Illustrated build() {
        return new Illustrated(icon, new ChoiceOptions(0, title, message, Collections.singletonList(action), null));
    }

    /** A dialog with the picture shown above it. */
    public static final class Illustrated {
        public final Object icon;
        public final ChoiceOptions dialog;

        public Illustrated(Object icon, ChoiceOptions dialog) {
            this.icon = icon;
            this.dialog = dialog;
        }
    }
}
