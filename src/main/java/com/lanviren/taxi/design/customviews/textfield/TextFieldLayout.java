package com.lanviren.taxi.design.customviews.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import input.TextChangeListener;
import java.util.LinkedHashMap;
import java.util.Map;
import watch.TextFieldWatcher;

/** A text field with its label, input and error line, stacked; the watchers of its input by their listeners. */
public class TextFieldLayout extends LinearLayout {
    public final Map<TextChangeListener, TextFieldWatcher> watchers = new LinkedHashMap<>();

    public TextFieldLayout(Context context) {
        this(context, null);
    }

    public TextFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
