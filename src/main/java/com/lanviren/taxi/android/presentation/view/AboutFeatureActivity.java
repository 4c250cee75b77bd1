package com.lanviren.taxi.android.presentation.view;

import app.about.AboutFeatureView;
import app.controllers.BaseActivity;

/**
 * Explains one feature: a text and a list, made on first use by the delegates, which are set when
 * the screen is put together.
 */
public class AboutFeatureActivity extends BaseActivity implements AboutFeatureView {
    public kotlin.Lazy storeDelegate;
    public kotlin.Lazy listDelegate;
}
