// Stand-in for Firebase In-App Messaging's dismiss listener (obfuscated name j4.h_2): a click that runs the dismissal.
package j4;

import android.view.View;

public class h_2 implements View.OnClickListener {
    public final Runnable a;

    public h_2(Runnable dismiss) {
        this.a = dismiss;
    }

    @Override
    public void onClick(View view) {
        a.run();
    }
}
