// Stand-in for the Stripe SDK's FinancialConnectionsSheetActivityArgs (obfuscated name Af.e_2; not served): the sheet's arguments.
package Af;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
