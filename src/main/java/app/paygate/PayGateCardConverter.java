package app.paygate;

import app.model.CardPayGatePayload;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.paygate.PayGateItem;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateCardConverter extends PayGateConverter {

    public PayGateCardConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        CardPayGatePayload cardPayGatePayload = (CardPayGatePayload) deserialized;
        // A null payload still yields a PayGateItem, with null card id and mask. Any other
        // non-null payload type fails the cast above.
        return new PayGateItem(
                envelopeInfo,
                cardPayGatePayload != null ? cardPayGatePayload.cardId : null,
                cardPayGatePayload != null ? cardPayGatePayload.cardMask : null
        );
    }
}
