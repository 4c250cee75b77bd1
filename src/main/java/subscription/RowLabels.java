/*
 * Gives the label of one subscription row when asked, reading it through the presenter's driver
 * strings on each call rather than once at construction.
 */
package subscription;

import base.BasePresenter;

import java.util.function.Supplier;

/** The label of a subscription row, by kind: 0 credits, 1 price, 2 extra, 3 expiry, 4 plan, 5 duration. */
public final class RowLabels implements Supplier<String> {
    public final BasePresenter presenter;
    public final int kind;

    public RowLabels(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public String get() {
        // Each kind from 0 to 5 maps to exactly one label getter; any other kind throws
        // IllegalArgumentException naming the kind.
        switch (kind) {
            case 0:
                return presenter.driverStrings().creditsLabel();
            case 1:
                return presenter.driverStrings().priceLabel();
            case 2:
                return presenter.driverStrings().extraLabel();
            case 3:
                return presenter.driverStrings().expiresLabel();
            case 4:
                return presenter.driverStrings().planLabel();
            case 5:
                return presenter.driverStrings().durationLabel();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
