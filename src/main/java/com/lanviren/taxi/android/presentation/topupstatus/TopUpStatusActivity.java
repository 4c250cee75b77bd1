package com.lanviren.taxi.android.presentation.topupstatus;

import app.topupstatus.TopUpStatusHost;
import screens.BaseActivity;

/**
 * The top-up status screen. Its view parts are made on first use (FieldExtractor kinds 27 to 29
 * read them); they are set when the screen is put together.
 */
public class TopUpStatusActivity extends BaseActivity implements TopUpStatusHost {
    public kotlin.Lazy presenter;
    public kotlin.Lazy store;
    public kotlin.Lazy flow;
}
