/*
 * Turns a decoded token payload into a TokenItem holding the envelope and the token.
 */
package app.paygate;

import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.TokenPayGatePayload;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;
import app.token.TokenItem;

public final class PayGateTokenConverter extends PayGateConverter {

    public PayGateTokenConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        TokenPayGatePayload tokenPayGatePayload = (TokenPayGatePayload) deserialized;
        // A null payload yields a TokenItem with a null token; other payload types fail the cast
        // above.
        return new TokenItem(
                envelopeInfo,
                tokenPayGatePayload != null ? tokenPayGatePayload.token : null
        );
    }
}
