/*
 * Turns a wallet payload into a WalletItem built from the envelope and 9; no field of the payload
 * is read.
 */
package app.paygate;

import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.WalletPayGatePayload;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;
import app.wallet.WalletItem;

public final class PayGateWalletConverter extends PayGateConverter {

    public PayGateWalletConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        // The cast still rejects any other non-null payload type, though the result does not use
        // the payload.
        WalletPayGatePayload walletPayGatePayload = (WalletPayGatePayload) deserialized;
        return new WalletItem(envelopeInfo, 9);
    }
}
