package com.lanviren.taxi.android.presentation.auth;

import app.auth.AuthView;
import app.controllers.BaseActivity;

import logging.Logger2;

/**
 * The sign-in screen. Its buttons, phone and text fields, check box and settings block are made on
 * first use by the delegates, which are set when the screen is put together.
 */
public class AuthActivity extends BaseActivity implements AuthView {
    public final Logger2 logger = Logger2.getLogger(AuthActivity.class);
    public Vh.m_2 buttonDelegate;
    public Vh.m_2 secondButtonDelegate;
    public Vh.m_2 phoneDelegate;
    public Vh.m_2 checkDelegate;
    public Vh.m_2 inputDelegate;
    public Vh.m_2 userConfigDelegate;
    /** Opens the phone number hint picker; registered when the screen is put together. */
    public g.h_2<g.i_2> phoneNumberLauncher;
}
