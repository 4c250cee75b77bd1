package calls;

import android.content.Context;

import phone.PhoneCaller;

/** Calls the SOS numbers with the system dialer. */
public class PhoneHelper extends PhoneCaller {
    public PhoneHelper(Context context) {
        super(context);
    }
}
