/*
 * Turns a decoded account payload into a PayGateItem carrying the envelope, the account id and the
 * account name.
 */
package app.paygate;

import app.paygate.PayGateItem;
import app.model.AccountPayGatePayload;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateAccountConverter extends PayGateConverter {

    public PayGateAccountConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        // Any other non-null payload type fails this cast with a ClassCastException.
        AccountPayGatePayload accountPayGatePayload = (AccountPayGatePayload) deserialized;
        // A null payload still yields a PayGateItem, with null account id and name.
        return new PayGateItem(
                envelopeInfo,
                accountPayGatePayload != null ? accountPayGatePayload.accountId : null,
                accountPayGatePayload != null ? accountPayGatePayload.accountName : null
        );
    }
}
