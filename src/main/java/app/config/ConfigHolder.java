package app.config;

import javax.inject.Provider;

/** Holds the texts of the config screen. */
public final class ConfigHolder {
    public final Provider<Texts> texts;

    public ConfigHolder(Provider<Texts> texts) {
        this.texts = texts;
    }

    public interface Texts {
        String configText();
    }
}
