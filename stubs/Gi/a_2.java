// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (obfuscated name Gi.a_2): b the class annotations.
package Gi;

import java.util.List;

public final class a_2 {
    public final String a;
    public List<?> b = kotlin.collections.H_2.a;

    public a_2(String serialName) {
        this.a = serialName;
    }
}
