package com.lanviren.taxi.driver.view.account.transfer;

import app.presentation.ScreenRouter;
import screens.BaseActivity;

/**
 * The send-credit screen. Its view parts are made on first use (FieldExtractor kinds 0 to 4 read
 * them); they are set when the screen is put together.
 */
public class DriverSendCreditActivity extends BaseActivity implements ScreenRouter {
    public kotlin.Lazy store;
    public kotlin.Lazy paymentFlow;
    public kotlin.Lazy config;
    public kotlin.Lazy secondaryStore;
    public kotlin.Lazy coordinator;
}
