/*
 * Links a chat to a trip by sending only the trip's account id as long field 1. Nothing is written
 * unless both trip and its account id are set.
 */
package app.model;

import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/** A chat's link message about a trip (message id 1306, chosen): field 1 the trip's account id. */
public class TripMessage extends IncomingMessage {
    public static final int ID = 1306;

    public Trip trip;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (trip != null && trip.accountId != null) {
            out.writeLong(1, trip.accountId.value);
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        if (field == 1) {
            // Each read replaces trip with a new Trip, so an earlier Trip object is left
            // unchanged.
            trip = new Trip(new AccountId(in.readLong()));
            return true;
        }
        return false;
    }
}
