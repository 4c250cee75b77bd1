// Stand-in for measurement's consent status codes (obfuscated K4.B0_2): status of a one-character code.
package K4;

public final class B0_2 {
    private B0_2() {
    }

    public static D0_2 e(char code) {
        switch (code) {
            case '+':
                return D0_2.POLICY;
            case '0':
                return D0_2.DENIED;
            case '1':
                return D0_2.GRANTED;
            default:
                return D0_2.UNINITIALIZED;
        }
    }
}
