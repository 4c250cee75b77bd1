package app.data;

import messaging.IncomingMessage;

/** A rating of a finished order (message id 918). */
public class RatingMessage extends IncomingMessage {
    public static final int ID = 918;

    @Override
    public int getId() {
        return ID;
    }
}
