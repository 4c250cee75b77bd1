/*
 * Builds a chip in code from an icon view and a label view, laid out in the LinearLayout's default
 * horizontal row.
 */
package com.lanviren.taxi.design.customviews.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A chip with an icon and a label. */
public class ImageTextChip extends LinearLayout {
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        textView = new TextView(context);
        // The order of adding sets the order shown: the icon first, then the label after it.
        addView(imageView);
        addView(textView);
    }
}
