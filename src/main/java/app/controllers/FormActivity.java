package app.controllers;

import app.forms.FormView;

/**
 * A form screen: its text, button, switch and check box are made on first use by the delegates,
 * which are set when the screen is put together.
 */
public abstract class FormActivity extends BaseActivity implements FormView {
    public Vh.m_2 textDelegate;
    public Vh.m_2 buttonDelegate;
    public Vh.m_2 switchDelegate;
    public Vh.m_2 checkDelegate;
}
