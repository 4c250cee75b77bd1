/*
 * Supplies a value chosen by type. Case 0 wraps the phone verification type list in a
 * DefaultRetry, maps it with PixDispatcher and returns the wrapped source.
 */
package connection;

import java.util.ArrayList;
import java.util.function.Supplier;

import mapping.MappedSource;
import app.payment.PixDispatcher;
import reactive.DefaultRetry;
import app.telemetry.ByteUtils;

public final class PhoneVerificationTypesSupplier implements Supplier {
    public final int type;
    public final ArrayList phoneVerificationTypes;

    public PhoneVerificationTypesSupplier(int type, ArrayList list) {
        this.type = type;
        this.phoneVerificationTypes = list;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                DefaultRetry source = DefaultRetry.of(this.phoneVerificationTypes);
                PixDispatcher pixDispatcher = new PixDispatcher(2);
                source.getClass();
                MappedSource mappedSource = new MappedSource(source, pixDispatcher);
                return ByteUtils.wrap(mappedSource);
            default:
                // Any other type returns the exception as the supplied value; its message carries
                // the list's string form, which is "null" for a null list.
                return new IllegalStateException("Wrong phoneVerificationTypes value. " + String.valueOf(this.phoneVerificationTypes));
        }
    }
}
