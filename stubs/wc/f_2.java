// Stand-in for an obfuscated library holder (wc.f_2; outside code): e() hands it a value.
package wc;

public class f_2 {
    public w9.f_2 a;

    public static Object e(f_2 holder, w9.f_2 value) {
        holder.a = value;
        return kotlin.Unit.INSTANCE;
    }
}
