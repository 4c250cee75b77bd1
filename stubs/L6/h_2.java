// Stand-in for Firebase In-App Messaging's InAppMessage (obfuscated name L6.h_2): a message of some type.
package L6;

import com.google.firebase.inappmessaging.model.MessageType;

public class h_2 {
    public final MessageType a;

    public h_2(MessageType type) {
        this.a = type;
    }
}
