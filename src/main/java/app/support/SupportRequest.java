/*
 * Runs as an action that starts a contact intent through the SupportActions runner: the dialer
 * when the vehicle info has a support phone, otherwise a mail composer.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;

import app.data.VehicleInfo;

/** Opens the dialer on the support phone, or else a mail to the support address. */
public final class SupportRequest implements th.a_2 {
    public final SupportActions runner;
    public final VehicleInfo info;
    public final int kind;

    public SupportRequest(SupportActions runner, VehicleInfo info, int kind) {
        this.runner = runner;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A phone that is null or only spaces counts as absent, and the trimmed number goes into
        // the tel: URI, so " 555 " dials "555".
        if (this.info.supportPhone != null && this.info.supportPhone.trim().length() > 0) {
            this.runner.start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.info.supportPhone.trim())));
        } else {
            this.runner.start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.info.supportEmail.trim())));
        }
    }
}
