package com.lanviren.taxi.android.presentation.auth;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.auth.AuthView;
import app.controllers.BaseActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;

import logging.Logger2;
import phone.PhoneLoginPresenter;

/**
 * The sign-in screen. Its buttons, phone and text fields, check box and settings block are made on
 * first use by the delegates, which are set when the screen is put together.
 * The driver types his number (with its country code) and sends it: the code is asked for and the identity code
 * screen opens for it (TaskConsumer 22); once he is let in, the screen closes.
 */
public class AuthActivity extends BaseActivity implements AuthView {
    public final Logger2 logger = Logger2.getLogger(AuthActivity.class);
    public kotlin.Lazy buttonDelegate;
    public kotlin.Lazy secondButtonDelegate;
    public kotlin.Lazy phoneDelegate;
    public kotlin.Lazy checkDelegate;
    public kotlin.Lazy inputDelegate;
    public kotlin.Lazy userConfigDelegate;
    /** Opens the phone number hint picker; registered when the screen is put together. */
    public g.h_2<g.i_2> phoneNumberLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_activity);
        DriverApp app = DriverApp.from(this);
        PhoneLoginPresenter login = new PhoneLoginPresenter(app.getDispatchSession(), app.getSignIn());
        app.phoneLogin = login;
        login.onComplete = () -> {
            app.signedIn(login.session.account);
            finish();
        };
        EditText phone = findViewById(R.id.auth_phone);
        TextView error = findViewById(R.id.auth_error);
        findViewById(R.id.auth_send).setOnClickListener(view -> {
            PhoneNumberUtil numbers = PhoneNumberUtil.getInstance();
            try {
                login.phone = numbers.format(numbers.parse(phone.getText().toString(), null), PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException e) {
                error.setText(R.string.auth_phone_invalid);
                return;
            }
            error.setText(null);
            login.requestCode();
            new app.map.TaskConsumer(new signin.IdentityStep(app.appContext()), 22).accept(0);
        });
    }
}
