package app.viewbase;

/** A field of a screen model whose value is set (texts, buttons). */
public interface BaseField {
    void setValue(Object value);
}
