package app.tasks;

/** Emoji setup: the loader of the emoji font. */
public final class EmojiFontConfig {
    public final EmojiFontLoader loader;

    public EmojiFontConfig(EmojiFontLoader loader) {
        this.loader = loader;
    }
}
