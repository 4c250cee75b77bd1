/*
 * Hands host, icons and localization to BaseBinder and keeps the choice strings for strings().
 */
package app.ui.presenter;

import app.dispatch2.BaseBinder;
import localized.LocalizedBinder;

/** Binds the rows of a settings screen. */
public class SettingsBinder extends BaseBinder implements LocalizedBinder {
    public final ChoiceStrings choiceStrings;

    public SettingsBinder(Object host, Icons icons, Localization localization, ChoiceStrings choiceStrings) {
        super(host, icons, localization);
        this.choiceStrings = choiceStrings;
    }

    /**
     * Always returns the instance given to the constructor, which is null if null was passed.
     */
    @Override
    public ChoiceStrings strings() {
        return choiceStrings;
    }
}
