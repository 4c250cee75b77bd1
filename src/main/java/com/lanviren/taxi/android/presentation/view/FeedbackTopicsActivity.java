package com.lanviren.taxi.android.presentation.view;

import app.feedback.FeedbackHost;
import app.util.lazy.LazyValue;
import screens.BaseActivity;

/**
 * The feedback topics screen. Its parts are made on first use (StateSelector reads them); they are set when the screen is
 * put together.
 */
public class FeedbackTopicsActivity extends BaseActivity implements FeedbackHost {
    public LazyValue titleWidget;
    public LazyValue actionBarWidget;
}
