// Stand-in for Firebase In-App Messaging's ModalMessage (obfuscated name L6.i_2): body, title, image, action, background.
package L6;

import com.google.firebase.inappmessaging.model.MessageType;

public class i_2 extends h_2 {
    public final l d;
    public final l e;
    public final f_2 f;
    public final a_2 g;
    public final String h;

    public i_2(l title, l body, f_2 image, a_2 action, String backgroundHexColor) {
        super(MessageType.MODAL);
        this.e = title;
        this.d = body;
        this.f = image;
        this.g = action;
        this.h = backgroundHexColor;
    }
}
