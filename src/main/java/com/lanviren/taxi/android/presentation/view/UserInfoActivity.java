package com.lanviren.taxi.android.presentation.view;

import android.app.AlertDialog;
import android.os.Bundle;

import app.country.CountryRequest;
import app.country.CountryRouter;
import app.driver.details.UserInfoPresenter;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.lanviren.taxi.driver.R;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import kotlin.LazyKt;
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

    /** Its parts are the views of its layout: photo, name, phone, e-mail, emergency phone, licence and the account's buttons. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info);
        mainField = LazyKt.lazyOf(findViewById(R.id.user_info_license));
        primaryButton = LazyKt.lazyOf(findViewById(R.id.user_info_photo_button));
        footerText = LazyKt.lazyOf(findViewById(R.id.user_info_photo_required));
        primarySnapshot = LazyKt.lazyOf(row(R.id.user_info_region, R.id.user_info_code, R.id.user_info_phone));
        primaryField = LazyKt.lazyOf(findViewById(R.id.user_info_name));
        secondaryField = LazyKt.lazyOf(findViewById(R.id.user_info_email));
        secondarySnapshot = LazyKt.lazyOf(row(R.id.user_info_emergency_region, R.id.user_info_emergency_code, R.id.user_info_emergency_phone));
        optionControl = LazyKt.lazyOf(findViewById(R.id.user_info_emergency));
        secondaryButton = LazyKt.lazyOf(findViewById(R.id.user_info_delete));
        tertiaryButton = LazyKt.lazyOf(findViewById(R.id.user_info_logout));
        headerText = LazyKt.lazyOf(findViewById(R.id.user_info_header));
        entryList = LazyKt.lazyOf(findViewById(R.id.user_info_avatar));
    }

    /**
     * The country list the phone rows' country buttons open (the screen's country router): the countries of the phone
     * numbers, the one shown checked; the one tapped goes back to the screen.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!(getScreen() instanceof UserInfoPresenter)) {
            return;
        }
        CountryRouter router = ((UserInfoPresenter) getScreen()).validator.router;
        router.requests.subscribe(request -> {
            PhoneNumberUtil phones = PhoneNumberUtil.getInstance();
            String[] codes = phones.getSupportedRegions().stream().sorted(Comparator.comparing(code -> new Locale("", code).getDisplayCountry())).toArray(String[]::new);
            String[] names = Arrays.stream(codes).map(code -> new Locale("", code).getDisplayCountry() + " +" + phones.getCountryCodeForRegion(code)).toArray(String[]::new);
            new AlertDialog.Builder(this).setCancelable(false).setSingleChoiceItems(names, Arrays.asList(codes).indexOf(((CountryRequest) request).selectedCode),
                    (dialog, which) -> { dialog.dismiss(); router.deliver(codes[which]); }).show();
        });
    }

    /** A phone row: its country button, the country's code and the number. */
    private StateRow row(int country, int code, int number) {
        StateRow row = new StateRow();
        row.paymentState = findViewById(country);
        row.configState = findViewById(code);
        row.sessionState = findViewById(number);
        return row;
    }

    /** A row of three status parts: payment, configuration and session. */
    public static final class StateRow {
        public Object paymentState;
        public Object configState;
        public Object sessionState;
    }
}
