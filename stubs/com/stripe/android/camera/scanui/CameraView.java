// Stand-in for the Stripe camera library's CameraView: the preview frame and the view finder's window, border and background.
package com.stripe.android.camera.scanui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    private final FrameLayout previewFrame;
    private final View viewFinderWindowView;
    private final View viewFinderBorderView;
    private final View viewFinderBackgroundView;

    /**
     * Here attrs only reaches FrameLayout and the children stay bare; the library's CameraView
     * also reads view-finder attributes to style them.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewFrame = new FrameLayout(context);
        viewFinderBackgroundView = new View(context);
        viewFinderWindowView = new View(context);
        viewFinderBorderView = new View(context);
        addView(previewFrame);
        addView(viewFinderBackgroundView);
        addView(viewFinderWindowView);
        addView(viewFinderBorderView);
    }

    public FrameLayout getPreviewFrame() {
        return previewFrame;
    }

    public View getViewFinderWindowView() {
        return viewFinderWindowView;
    }

    public View getViewFinderBorderView() {
        return viewFinderBorderView;
    }

    public View getViewFinderBackgroundView() {
        return viewFinderBackgroundView;
    }
}
