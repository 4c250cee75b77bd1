package app.adapters;

import pix.PixAccount;
import rahal.RahalAccount;

/**
 * Tells whether a provider account is set up (its provider details are known): kind 6 for a Pix
 * account, kind 7 for a Rahal account.
 */
public final class BooleanMapper {
    public final int kind;

    public BooleanMapper(int kind) {
        this.kind = kind;
    }

    public final Object apply(Object value) {
        switch (kind) {
            case 6:
                return ((PixAccount) value).details != null;
            case 7:
                return ((RahalAccount) value).details != null;
            // Kind 10 (MTN): the account step's screen has closed set up; its result goes on.
            case 10:
                return value;
            default:
                throw new IllegalArgumentException("BooleanMapper kind " + kind);
        }
    }
}
