package com.lanviren.taxi.android.presentation.topup;

import app.topup.TopUpHost;
import controllers.BaseActivity;

/**
 * The top-up screen. Its view parts are made on first use (FieldExtractor kinds 6 to 11 read
 * them); they are set when the screen is put together.
 */
public class TopUpActivity extends BaseActivity implements TopUpHost {
    public kotlin.Lazy store;
    public kotlin.Lazy presenter;
    public kotlin.Lazy cardForm;
    public kotlin.Lazy paymentFlow;
    public kotlin.Lazy coordinator;
    public kotlin.Lazy flow;
}
