package com.lanviren.taxi.driver.view.account;

import app.wallet.CreditHost;
import app.util.lazy.LazyValue;
import screens.BaseActivity;

/**
 * The driver's credit info screen. Its parts are made on first use (StateSelector reads them); they are set when the screen is
 * put together.
 */
public class DriverCreditInfoActivity extends BaseActivity implements CreditHost {
    public LazyValue titleWidget;
    public LazyValue panelWidget;
    public LazyValue firstTextWidget;
    public LazyValue secondTextWidget;
    public LazyValue actionBarWidget;
}
