package com.lanviren.taxi.android.presentation.auth;

import androidx.appcompat.app.AppCompatActivity;

import logging.Logger2;

/** The sign-in screen. */
public class AuthActivity extends AppCompatActivity {
    public final Logger2 logger = Logger2.getLogger(AuthActivity.class);
}
