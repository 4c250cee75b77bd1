package app.ui.fields;

/** What a presenter hands the screen model it builds (the presenter itself). */
public interface ScreenArgs {
}
