/*
 * Holds a static OptionList built once, when the class is initialized, from every DriverOption
 * constant.
 */
package app.driver.ui;

import android.support.v4.media.session.b_2;

import app.enums.OptionList;
import app.options.DriverOption;

public abstract class EnumOptionsHolder {
    public static final OptionList entries = b_2.p(DriverOption.values());
}
