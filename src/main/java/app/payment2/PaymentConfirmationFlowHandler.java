package app.payment2;

import app.events3.PaymentConfirmationFlowModeContainer;
import app.reporting.ReportOptions;

/** Runs payment confirmation flows in the container's mode, reporting with the options. */
public final class PaymentConfirmationFlowHandler {
    public final PaymentConfirmationFlowModeContainer container;
    public final ReportOptions options;

    public PaymentConfirmationFlowHandler(PaymentConfirmationFlowModeContainer container, ReportOptions options) {
        this.container = container;
        this.options = options;
    }
}
