package app.controllers;

import app.forms.FormView;

/**
 * A form screen: its text, button, switch and check box are made on first use by the delegates,
 * which are set when the screen is put together.
 */
public abstract class FormActivity extends BaseActivity implements FormView {
    public kotlin.Lazy textDelegate;
    public kotlin.Lazy buttonDelegate;
    public kotlin.Lazy switchDelegate;
    public kotlin.Lazy checkDelegate;
}
