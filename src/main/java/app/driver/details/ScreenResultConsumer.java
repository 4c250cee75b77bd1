/*
 * Callback for MessageComposeScreen. Kind 0 reacts to an event signal by copying the session's
 * current currency into the screen and sending it to the view. Any other kind handles the N4_2
 * result of a send.
 */
package app.driver.details;

import B7.N4_2;
import B7.r2_2;
import G9.w1_2;

public final class ScreenResultConsumer implements th.f_2 {
    public final MessageComposeScreen screen;
    public final int kind;

    public ScreenResultConsumer(MessageComposeScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                qb.a_2 signal = (qb.a_2) o;
                MessageComposeScreen composeScreen = this.screen;
                G9.h0_2 currency = composeScreen.currency = ((r2_2) composeScreen.y().F).f;
                composeScreen.q(ed.h0_2.SET_CURRENCY, currency);
                return;
            }
            default: {
                N4_2 status = (N4_2) o;
                MessageComposeScreen composeScreen = this.screen;
                // Only SUCCESS sets sent, which disables sending through updateSendEnabled. It
                // also shows the success status with the request and a w1_2 rebuilt from the
                // stored value and currency. Any other status goes to the view as an error and
                // leaves sent false.
                if (status == N4_2.SUCCESS) {
                    composeScreen.sent = true;
                    composeScreen.updateSendEnabled();
                    w1_2 amount = new w1_2(composeScreen.recipientId, composeScreen.currency);
                    composeScreen.q(ed.h0_2.SHOW_SUCCESS_STATUS, new L9.a_2(composeScreen.request, amount));
                } else {
                    composeScreen.q(ed.h0_2.SHOW_ERROR_STATUS, status);
                }
                return;
            }
        }
    }
}
