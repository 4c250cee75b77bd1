// Stand-in for an obfuscated library item source (Bg.c_2; outside code): c() the next item, or null.
package Bg;

public interface c_2 {
    Object c();
}
