package view;

/** A handle of a screen model that shows a value and a label (a button, an image button). */
public interface LabelWidget {
    void setValue(Object value);

    void setLabel(CharSequence label);
}
