// Stand-in for an obfuscated screen view handle (Kd.b_2): P() shows a text, S() sets what a tap runs.
package Kd;

public class b_2 {
    public CharSequence text;
    public Object onClick;

    public void P(CharSequence value) {
        this.text = value;
    }

    public void S(Object listener) {
        this.onClick = listener;
    }
}
