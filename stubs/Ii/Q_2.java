// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (obfuscated name Ii.Q_2): e its element names, i() an element's descriptor.
package Ii;

public class Q_2 implements Gi.g_2 {
    public final String a;
    public final String[] e;
    private final Gi.g_2[] elements;

    public Q_2(String serialName, String[] names, Gi.g_2[] elements) {
        this.a = serialName;
        this.e = names;
        this.elements = elements;
    }

    public Gi.g_2 i(int index) {
        return elements[index];
    }

    @Override
    public String a() {
        return a;
    }
}
