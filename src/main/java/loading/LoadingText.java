package loading;

import localization.AppStrings;

/** The text a progress overlay shows while loading. */
public final class LoadingText {
    public final AppStrings strings;
    public final int kind;

    public LoadingText(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    public String text() {
        return strings.loading();
    }
}
