package app.labels;

import javax.inject.Provider;

/** Holds the texts of a labelled screen. */
public final class LabelHolder {
    public final Provider<Texts> texts;

    public LabelHolder(Provider<Texts> texts) {
        this.texts = texts;
    }

    public interface Texts {
        String labelText();
    }
}
