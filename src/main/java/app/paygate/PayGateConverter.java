/*
 * Base class for pay-gate converters that run as a Function. apply casts its input to PayGateEvent
 * and calls deserialize. deserialize decodes the event's payload with the codec, copies the
 * event's fields into an EnvelopeInfo, and passes both to the subclass's convert. When decoding
 * throws IOException, a warning is logged and null is returned instead of a result, so callers of
 * apply must handle null.
 */
package app.paygate;

import app.data.PayGateEvent;
import app.logging.Logger2;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;
import app.util.StringUtils;

import java.io.IOException;
import java.util.function.Function;

/**
 * Преобразует событие платёжного шлюза в объект в зависимости от типа {@link PayGatePayload}.
 */
public abstract class PayGateConverter implements Function {

    /**
     * Static, so one logger serves every subclass.
     */
    public static final Logger2 LOG = Logger2.forClass(PayGateConverter.class);

    public final PayloadCodec codec;

    public PayGateConverter(PayloadCodec codec) {
        this.codec = codec;
    }

    @Override
    public final Object apply(Object payGateEvent) {
        // An input that is not a PayGateEvent fails with a ClassCastException.
        return deserialize((PayGateEvent) payGateEvent);
    }

    public final TaggedHolder deserialize(PayGateEvent payGateEvent) {
        PayGatePayload deserialized;
        try {
            // The decoded object is cast to PayGatePayload; each subclass then casts it to the
            // payload type it expects.
            deserialized = (PayGatePayload) StringUtils.deserialize(payGateEvent.payload, codec);
        } catch (IOException exception) {
            LOG.warn("Issue during deserialization pay-gate payload", exception);
            return null;
        }
        // The fields go in positional order and must follow EnvelopeInfo's constructor order.
        return convert(new EnvelopeInfo(payGateEvent.id, payGateEvent.type, payGateEvent.status, payGateEvent.createdAt,
                payGateEvent.updatedAt, payGateEvent.orderId, payGateEvent.accountId, payGateEvent.amount,
                payGateEvent.currency, payGateEvent.paymentMethod, payGateEvent.errorCode, payGateEvent.errorMessage,
                payGateEvent.metadata), deserialized);
    }

    /**
     * @param envelopeInfo Addition meta information for payment event
     * @param deserialized - Deserialized event payload
     * @return new payment holder
     */
    public abstract TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized);
}
