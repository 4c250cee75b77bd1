/*
 * A Control that keeps a text and writes it onto its view on each render, after the base render
 * runs. setContent sends character sequences to setText and hands anything else to the base
 * control.
 */
package controls;

import android.view.View;

import widgets.Control;
import widgets.ScreenModel;

import java.util.function.Function;

/** A control that shows a text. */
public class TextView extends Control {
    private CharSequence text;
    /**
     * Tells a null text that was set on purpose apart from no text set yet.
     */
    private boolean textSet;

    public TextView(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setText(CharSequence text) {
        this.text = text;
        textSet = true;
        render();
    }

    @Override
    public void setContent(Object content) {
        if (content instanceof CharSequence) {
            setText((CharSequence) content);
        } else {
            super.setContent(content);
        }
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    protected void render() {
        super.render();
        View v = view;
        // A text never set leaves the view's own (the layout's) in place.
        if (textSet && v instanceof android.widget.TextView) {
            ((android.widget.TextView) v).setText(text);
        }
    }
}
