package com.lanviren.taxi.design.customviews.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A chip with a label and a second text (a count) beside it. */
public class DoubleTextChip extends LinearLayout {
    public final TextView textView;
    public final TextView secondTextView;

    public DoubleTextChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        secondTextView = new TextView(context);
        addView(textView);
        addView(secondTextView);
    }
}
