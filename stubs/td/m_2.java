// Stand-in for Stripe's text-field helper (obfuscated td.m_2): holds the edit text it works on.
package td;

import android.widget.EditText;

public final class m_2 {
    public final EditText editText;

    public m_2(EditText editText) {
        this.editText = editText;
    }
}
