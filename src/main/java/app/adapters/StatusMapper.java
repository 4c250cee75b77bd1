package app.adapters;

import fawry.FawryAccount;
import flocash.FlocashAccount;

/**
 * Tells whether a provider account is set up (its provider details are known): kind 3 for a
 * Fawry account, kind 4 for a mobile money account.
 */
public final class StatusMapper {
    public final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }

    public final Object apply(Object value) {
        switch (kind) {
            case 3:
                return ((FawryAccount) value).details != null;
            case 4:
                return ((FlocashAccount) value).details != null;
            // Kinds 8 (Fawry) and 9 (Orange Money): an account step's screen has closed set up; its result goes on.
            case 8:
            case 9:
                return value;
            default:
                throw new IllegalArgumentException("StatusMapper kind " + kind);
        }
    }
}
