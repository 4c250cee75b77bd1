/*
 * Immutable value built from four constructor arguments. Only toString has logic: it turns the
 * channel number into a name.
 */
package app.state2;

import app.component.ComponentBuilder;
import app.util3.MessageFormatter;

public final class MessageInfo {

    public final int contactChannel;
    public final int codeLength;
    public final ComponentBuilder phone;
    public final String token;

    public MessageInfo(int contactChannel, int codeLength, ComponentBuilder phone, String token) {
        this.contactChannel = contactChannel;
        this.codeLength = codeLength;
        this.phone = phone;
        this.token = token;
    }

    @Override
    public final String toString() {
        // Channels 1, 2 and 3 map to SMS, CALL and EMAIL, and any other number prints as "null".
        String contactChannelName = (contactChannel == 1) ? "SMS"
                : (contactChannel == 2) ? "CALL"
                : (contactChannel == 3) ? "EMAIL" : "null";
        // toString never reads token, and String.valueOf turns a null phone into "null".
        String phoneText = String.valueOf(phone);
        return MessageFormatter.builder("MessageInfo{contactChannel=", contactChannelName, ", codeLength=")
                .append(codeLength)
                .append(", phone='")
                .append(phoneText)
                .append("'}")
                .toString();
    }

}
