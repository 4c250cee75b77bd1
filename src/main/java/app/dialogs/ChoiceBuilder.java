/*
 * Collects buttons for a choice dialog in one ordered list and a separate cancel slot, then build
 * snapshots both into a ChoiceOptions. Every add method returns the builder, so calls chain.
 */
package app.dialogs;

import app.actionitems.ActionItem;
import app.actions.ActionLabel;
import styles.ButtonStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

/**
 * Builds a choice dialog: title, message, its buttons in the order added (positive and ordinary
 * ones plain, highlighted ones marked) and one cancel (negative) button kept apart.
 */
public final class ChoiceBuilder {
    public final int style;
    public String title;
    public String message;
    private final ArrayList<ActionItem> actions = new ArrayList<>();
    private ActionItem cancel;

    public ChoiceBuilder(int style) {
        this.style = style;
    }

    public ChoiceBuilder addAction(Supplier action, String text) {
        actions.add(new ActionItem(action, new ActionLabel(text, ButtonStyle.SECONDARY)));
        return this;
    }

    public ChoiceBuilder addHighlightedAction(Supplier action, String text) {
        actions.add(new ActionItem(action, new ActionLabel(text, ButtonStyle.PRIMARY)));
        return this;
    }

    /**
     * Adds the same secondary-styled button as addAction, appended in order with the others rather
     * than kept apart.
     */
    public ChoiceBuilder positive(Supplier action, String text) {
        actions.add(new ActionItem(action, new ActionLabel(text, ButtonStyle.SECONDARY)));
        return this;
    }

    /**
     * Only one cancel is kept: a second call replaces the first, and negative lands here too. With
     * no call, cancel stays null.
     */
    public ChoiceBuilder addCancelAction(Supplier action, String text) {
        cancel = new ActionItem(action, new ActionLabel(text, ButtonStyle.SECONDARY));
        return this;
    }

    public ChoiceBuilder negative(Supplier action, String text) {
        return addCancelAction(action, text);
    }

    /**
     * The list is copied and wrapped unmodifiable, so later adds leave a built ChoiceOptions
     * unchanged; for example, addAction A then addHighlightedAction B gives [A, B].
     */
    public ChoiceOptions build() {
        return new ChoiceOptions(style, title, message, Collections.unmodifiableList(new ArrayList<>(actions)), cancel);
    }
}
