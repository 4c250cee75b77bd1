package com.lanviren.taxi.android.presentation;

import app.topupconfirmation.TopUpConfirmationHost;
import screens.BaseActivity;

/**
 * The top-up confirmation screen. Its view parts are made on first use (FieldExtractor kinds 18
 * to 21 read them); they are set when the screen is put together.
 */
public class TopUpConfirmationActivity extends BaseActivity implements TopUpConfirmationHost {
    public kotlin.Lazy store;
    public kotlin.Lazy flow;
    public kotlin.Lazy taskInfo;
    public kotlin.Lazy retry;
}
