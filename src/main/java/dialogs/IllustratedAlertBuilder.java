package dialogs;

import graphics.Icon;

import java.util.Collections;
import java.util.function.Supplier;

/** Builds an alert with a picture above its texts and a single button. */
public final class IllustratedAlertBuilder {
    private final Alert.Choice action;
    public Icon icon;
    public String title;
    public String message;
    public String note;

    public IllustratedAlertBuilder(Supplier result, String text) {
        this.action = new Alert.Choice(result, text);
    }

    public Alert build() {
        return new Alert(0, icon, title, message, note, Collections.singletonList(action), Collections.emptyList(), null);
    }
}
