package app.map;

import javax.inject.Provider;

/** Holds the texts of the map screen. */
public final class MapHolder {
    public final Provider<Texts> texts;

    public MapHolder(Provider<Texts> texts) {
        this.texts = texts;
    }

    public interface Texts {
        String mapText();
    }
}
