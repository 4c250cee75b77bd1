package com.lanviren.taxi.android.presentation.view;

import screens.BaseActivity;

/**
 * One notification's screen: its image, title, body and action button. The view parts are made
 * on first use (ActivityFieldReader reads them); they are set when the screen is put together.
 */
public class NotificationDetailsActivity extends BaseActivity {
    public kotlin.Lazy<Object> image;
    public kotlin.Lazy<Object> titleText;
    public kotlin.Lazy<Object> bodyText;
    public kotlin.Lazy<Object> actionButton;
}
