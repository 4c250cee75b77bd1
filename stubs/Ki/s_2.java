// Stand-in for kotlinx.serialization's JSON string printing (obfuscated name Ki.s_2): a() writes a string quoted and escaped.
package Ki;

/**
 * Writes the value between double quotes, escaping quotes, backslashes and control characters
 * below 0x20.
 */
public final class s_2 {
    private s_2() {
    }

    public static void a(String value, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format(java.util.Locale.ROOT, "\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
