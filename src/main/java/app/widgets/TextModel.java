package app.widgets;

/** A text of a view binding that its screen sets; the view shows the last text set. */
public class TextModel {
    public CharSequence text;

    public void set(CharSequence text) {
        this.text = text;
    }
}
