// Stand-in for kotlinx.serialization's SerialDescriptor (obfuscated name Gi.g_2): a() is its serial name.
package Gi;

public interface g_2 {
    String a();
}
