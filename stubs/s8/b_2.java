// Stand-in for the obfuscated header widget (s8.b_2) of the compose screen: P shows a value.
package s8;

public class b_2 {
    public Object value;

    public void P(Object value) {
        this.value = value;
    }
}
