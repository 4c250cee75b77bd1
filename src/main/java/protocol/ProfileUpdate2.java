/*
 * Encodes and decodes a channel profile as a message of up to five fields. writeFields skips every
 * null member, so only the fields that are set go out. readField rebuilds each member from its
 * field number, and both sides use numbers 1 to 5 in the order the fields are declared.
 */
package protocol;

import app.model.AccountId;
import connection.MessageCodec;
import messaging.IncomingMessage;

import java.io.IOException;

/**
 * A channel's profile as the client sends it (message id 1302, chosen): field 1 the account id,
 * then name, description, category and image url.
 */
public final class ProfileUpdate2 extends IncomingMessage {
    public static final int ID = 1302;

    public AccountId accountId;
    public String name;
    public String description;
    public String category;
    public String imageUrl;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(MessageCodec.Writer out) throws IOException {
        if (accountId != null) {
            out.writeLong(1, accountId.value);
        }
        // The array order fixes the field numbers: i + 2 gives name 2, description 3, category 4
        // and imageUrl 5, matching readField's cases.
        String[] texts = {name, description, category, imageUrl};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                out.writeString(i + 2, texts[i]);
            }
        }
    }

    @Override
    public boolean readField(int field, MessageCodec.Reader in) throws IOException {
        switch (field) {
            case 1:
                // The id is rebuilt from the raw long that writeFields took from accountId.value.
                accountId = new AccountId(in.readLong());
                return true;
            case 2:
                name = in.readString();
                return true;
            case 3:
                description = in.readString();
                return true;
            case 4:
                category = in.readString();
                return true;
            case 5:
                imageUrl = in.readString();
                return true;
            default:
                return false;
        }
    }
}
