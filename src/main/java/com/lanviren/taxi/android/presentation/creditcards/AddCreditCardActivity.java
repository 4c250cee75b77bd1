package com.lanviren.taxi.android.presentation.creditcards;

import app.payment.CardHost;
import app.util.lazy.LazyValue;
import screens.BaseActivity;

/**
 * The add-card screen. Its parts are made on first use (StateSelector reads them); they are set when the screen is
 * put together.
 */
public class AddCreditCardActivity extends BaseActivity implements CardHost {
    public LazyValue titleWidget;
    public LazyValue inputWidget;
    public LazyValue cardFormWidget;
    public LazyValue firstButtonWidget;
    public LazyValue secondButtonWidget;
    public LazyValue listWidget;
}
