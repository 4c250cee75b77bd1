package com.lanviren.taxi.android.presentation.view;

import screens.BaseActivity;

/**
 * The driver's own details screen. Its view parts are made on first use (ActivityFieldReader
 * reads them); they are set when the screen is put together.
 */
public class UserInfoActivity extends BaseActivity {
    public kotlin.Lazy<Object> mainField;
    public kotlin.Lazy<Object> primaryButton;
    public kotlin.Lazy<Object> footerText;
    public kotlin.Lazy<StateRow> primarySnapshot;
    public kotlin.Lazy<Object> primaryField;
    public kotlin.Lazy<Object> secondaryField;
    public kotlin.Lazy<StateRow> secondarySnapshot;
    public kotlin.Lazy<Object> optionControl;
    public kotlin.Lazy<Object> secondaryButton;
    public kotlin.Lazy<Object> tertiaryButton;
    public kotlin.Lazy<Object> headerText;
    public kotlin.Lazy<Object> entryList;

    /** A row of three status parts: payment, configuration and session. */
    public static final class StateRow {
        public Object paymentState;
        public Object configState;
        public Object sessionState;
    }
}
