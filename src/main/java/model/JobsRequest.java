package model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * Asks dispatch for one page (generation) of the driver's jobs, -1 the latest (message id 1321, chosen): field 1 the
 * generation. Dispatch answers with the same message naming the page it sends and its jobs (field 2 each, a group of
 * the order's id, its status's ordinal and when it reached it).
 */
public final class JobsRequest extends IncomingMessage {
    public static final int ID = 1321;

    public Long generation;
    /** The page's jobs, as the job history lists them (app.order.ChatConversation). */
    public final java.util.ArrayList<Object> jobs = new java.util.ArrayList<>();

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (generation != null) {
            out.writeLong(1, generation);
        }
        for (Object item : jobs) {
            app.order.ChatConversation job = (app.order.ChatConversation) item;
            out.tag(2, 3);
            out.writeLong(1, ((app.model.AccountId) job.getId()).value);
            out.writeLong(2, job.getStatus().ordinal());
            out.writeLong(3, job.getJobTime());
            out.tag(2, 4);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            generation = in.readLong();
            return true;
        }
        if (field != 2) {
            return false;
        }
        long[] values = new long[4];
        for (int tag; ((tag = (int) in.varint()) & 7) != 4; ) {
            values[Math.min(tag >>> 3, 3)] = in.readLong();
        }
        app.order.ChatConversation job = new app.order.ChatConversation(new app.model.Account(new app.model.AccountId(values[1])), new java.util.ArrayList<>());
        job.setStatus(app.data.OrderStatus.values()[(int) values[2]], values[3]);
        jobs.add(job);
        return true;
    }
}
