package com.lanviren.taxi.android.presentation.view;

import screens.BaseActivity;

/**
 * Shows one picture full screen. The viewer and the image are made on first use
 * (ActivityFieldReader reads them); they are set when the screen is put together.
 */
public class ViewImageActivity extends BaseActivity {
    public kotlin.Lazy<Object> viewer;
    public kotlin.Lazy<Object> image;
}
