package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The bottom bar of a message: its text, and whether it reports a success (shown as the activated state). */
public class MessageBottomBarLayout extends FrameLayout {
    public final TextView textView;

    public MessageBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setSuccess(boolean success) {
        setActivated(success);
    }
}
