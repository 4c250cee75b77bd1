package com.lanviren.taxi.android.presentation.topupstatus;

import app.topupstatus.TopUpStatusHost;
import screens.BaseActivity;

/**
 * The top-up status screen. Its view parts are made on first use (FieldExtractor kinds 27 to 29
 * read them); they are set when the screen is put together.
 */
public class TopUpStatusActivity extends BaseActivity implements TopUpStatusHost {
    public Vh.m_2 presenter;
    public Vh.m_2 store;
    public Vh.m_2 flow;
}
