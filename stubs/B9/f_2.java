// Stand-in for Firebase In-App Messaging's BindingWrapper (obfuscated name B9.f_2): binds a message to an inflated layout.
package B9;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import java.util.HashMap;

public abstract class f_2 {
    /** The message shown. */
    public final Object a;
    /** The layout config. */
    public final Object b;
    /** The inflater. */
    public final Object c;

    public f_2(B6.k config, LayoutInflater inflater, L6.h_2 message) {
        this.a = message;
        this.b = config;
        this.c = inflater;
    }

    public abstract B6.k h();

    public abstract View i();

    public abstract ImageView k();

    public abstract ViewGroup l();

    public abstract ViewTreeObserver.OnGlobalLayoutListener m(HashMap map, j4.h_2 dismissListener);

    /** Sets the view's background colour from a hex string; an empty string leaves it. */
    public static void r(View view, String hexColor) {
        if (view != null && !TextUtils.isEmpty(hexColor)) {
            view.setBackground(new ColorDrawable(Color.parseColor(hexColor)));
        }
    }

    /** Gives the button the text, text colour and background colour of the message's button. */
    public static void s(Button button, L6.d_2 messageButton) {
        L6.l text = messageButton.a;
        button.setText(text.a);
        if (!TextUtils.isEmpty(text.b)) {
            button.setTextColor(Color.parseColor(text.b));
        }
        r(button, messageButton.b);
    }
}
