package app.data;

import java.util.List;
import messaging.IncomingMessage;

/** The driver's balance transactions (message id 265); null while none are known. */
public class TransactionBatch extends IncomingMessage {
    public static final int ID = 265;

    public List transactions;

    @Override
    public int getId() {
        return ID;
    }
}
