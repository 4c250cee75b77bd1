package protocol;

import java.util.List;

/**
 * Consecutive server messages: the first has id firstId, the others follow one by one (a null slot
 * still takes its id); last tells whether more envelopes of the batch follow.
 */
public final class EnvelopeBody {
    public final List messages;
    public final long firstId;
    public final boolean last;

    public EnvelopeBody(List messages, long firstId, boolean last) {
        this.messages = messages;
        this.firstId = firstId;
        this.last = last;
    }

    @Override
    public String toString() {
        return "EnvelopeBody{firstId=" + firstId + ", size=" + messages.size() + ", last=" + last + "}";
    }
}
