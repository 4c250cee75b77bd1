package app.properties;

/** What a presenter hands the screen model it builds (the presenter itself). */
public interface ModelContext {
}
