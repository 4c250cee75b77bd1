// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (obfuscated name Gi.a_2): b the class annotations, c and d the element names and descriptors (a() adds one).
package Gi;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final String a;
    public List<?> b = kotlin.collections.H_2.a;

    public a_2(String serialName) {
        this.a = serialName;
    }

    public final List<String> c = new ArrayList<>();
    public final List<Object> d = new ArrayList<>();

    public static void a(a_2 builder, String name, Object descriptor) {
        builder.c.add(name);
        builder.d.add(descriptor);
    }
}
