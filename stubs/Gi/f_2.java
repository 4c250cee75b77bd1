// Stand-in for kotlinx.serialization's SerialDescriptorImpl (obfuscated name Gi.f_2): f its element names, g their descriptors.
package Gi;

public class f_2 implements g_2 {
    public final String a;
    public final String[] f;
    public final g_2[] g;

    public f_2(String serialName, String[] names, g_2[] elements) {
        this.a = serialName;
        this.f = names;
        this.g = elements;
    }

    @Override
    public String a() {
        return a;
    }
}
