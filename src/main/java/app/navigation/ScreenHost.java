package app.navigation;

/** What a screen was opened with: its arguments by position (the title and subtitle texts...). */
public interface ScreenHost {
    Arguments getArguments();

    /** A screen's arguments; one not given reads null. */
    final class Arguments {
        public final Object[] values;

        public Arguments(Object... values) {
            this.values = values;
        }

        public String getString(int index) {
            return index >= 0 && index < values.length && values[index] != null ? values[index].toString() : null;
        }
    }
}
