// Stand-in for the Stripe SDK's CountryTextInputLayout (not served): the country picker field, the country it is set to and
// the layout of its list rows.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CountryTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    /** The layout of a country row (a TextView). */
    public int X0 = android.R.layout.simple_list_item_1;

    private String selectedCountryCode;

    public void setSelectedCountryCode(String code) {
        selectedCountryCode = code;
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
