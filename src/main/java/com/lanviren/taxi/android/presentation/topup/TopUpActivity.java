package com.lanviren.taxi.android.presentation.topup;

import app.topup.TopUpHost;
import controllers.BaseActivity;

/**
 * The top-up screen. Its view parts are made on first use (FieldExtractor kinds 6 to 11 read
 * them); they are set when the screen is put together.
 */
public class TopUpActivity extends BaseActivity implements TopUpHost {
    public Vh.m_2 store;
    public Vh.m_2 presenter;
    public Vh.m_2 cardForm;
    public Vh.m_2 paymentFlow;
    public Vh.m_2 coordinator;
    public Vh.m_2 flow;
}
