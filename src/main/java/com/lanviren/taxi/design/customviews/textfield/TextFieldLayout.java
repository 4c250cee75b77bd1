package com.lanviren.taxi.design.customviews.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A text field with its label, input and error line, stacked. */
public class TextFieldLayout extends LinearLayout {
    public TextFieldLayout(Context context) {
        this(context, null);
    }

    public TextFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
