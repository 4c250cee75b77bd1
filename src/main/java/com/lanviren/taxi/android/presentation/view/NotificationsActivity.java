package com.lanviren.taxi.android.presentation.view;

import screens.BaseActivity;

/**
 * The notifications list screen. Its view parts are made on first use (ActivityFieldReader reads
 * them); they are set when the screen is put together.
 */
public class NotificationsActivity extends BaseActivity {
    public kotlin.Lazy<Object> titleText;
    public kotlin.Lazy<Object> notificationList;
}
